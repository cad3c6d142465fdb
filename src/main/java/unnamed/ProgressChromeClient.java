/*
 * Mirrors a ProgressWebView's load progress on that view's bar: visible with the current value
 * while loading, gone at 100.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import cn.dorrenor.sdcx.driver.widget.ProgressWebView;

/**
 * Shows a ProgressWebView's loading progress on its bar, and hides the bar when the page is loaded.
 */
public class ProgressChromeClient extends WebChromeClient {

    public final ProgressWebView webView;

    public ProgressChromeClient(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ProgressBar progressBar = ProgressWebView.getProgressBar(webView);
        // Only exactly 100 hides the bar; any later report below 100 shows it again.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
        // The base client is still called, after the bar is updated.
        super.onProgressChanged(view, newProgress);
    }
}
