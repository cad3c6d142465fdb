/*
 * A WebView that places a thin horizontal ProgressBar as a child view and hands itself to a
 * ProgressChromeClient. On every scroll it moves the bar to the scroll offset, so the bar stays at
 * the top of the visible area. The static getter gives other classes access to the bar.
 */
package cn.dorrenor.sdcx.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import unnamed.ProgressChromeClient;

/**
 * 添加显示加载进度条的 WebView 实现
 */

public class ProgressWebView extends WebView {

    public final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        // Sets the bar to full width and 5 pixels high, starting at the origin of the WebView's
        // content.
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.MATCH_PARENT, 5, 0, 0);
        progressBar.setLayoutParams(layoutParams);
        addView(progressBar);
        setWebChromeClient(new ProgressChromeClient(this));
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        // The child is laid out in content coordinates, so setting it to the scroll offsets (l, t)
        // keeps it pinned to the top-left of what is on screen.
        layoutParams.x = l;
        layoutParams.y = t;
        progressBar.setLayoutParams(layoutParams);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public static ProgressBar getProgressBar(ProgressWebView view) {
        return view.progressBar;
    }
}
