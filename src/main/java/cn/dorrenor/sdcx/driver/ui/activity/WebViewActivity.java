/*
 * Shows a web page whose title and URL come from the intent extras WEB_TITLE and WEB_URL. initView
 * sets up the WebView and loads the url field, which only initData assigns. When the URL is the
 * help-center address, a bottom bar with a call button also appears. The presenter fetches a
 * service phone number and returns it through updateServicePhone. The call button does nothing
 * until that number is non-empty, and then opens a confirmation dialog.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.ServicePhone;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import unnamed.WebViewUrlClient;
import unnamed.WebViewDialogCancelListener;
import unnamed.WebViewDialogConfirmListener;
import unnamed.WebViewChromeClientImpl;
import unnamed.MessageDialog;
import unnamed.ActivityAnalytics;
import unnamed.WebPageView;
import unnamed.WebViewPresenterImpl;
import unnamed.WebViewPresenter;
import unnamed.WebUrls;

/**
 * Web页面页面
 */

public class WebViewActivity extends BaseActivity implements WebPageView {
    @BindView(R.id.web_view)
    public WebView mWebView;
    @BindView(R.id.layout_bottom)
    public LinearLayout mLayoutBottom;
    @BindView(R.id.text_btn_call)
    public TextView mTextBtnCall;

    public WebViewPresenter presenter;
    public String title;
    public String url;
    /**
     * Stays empty until the presenter delivers a number; while empty, the call button is ignored.
     */
    public String servicePhone = "";
    public MessageDialog serviceDialog;

    /**
     * The page this screen was opened on; WebViewUrlClient loads it again on every navigation.
     */
    public static String getUrl(WebViewActivity activity) {
        return activity.url;
    }

    @Override
    public int getLayoutId() {
        // Pan mode makes the keyboard shift the window instead of resizing it, so page inputs stay
        // visible.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_web_view;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        WebSettings webSettings = mWebView.getSettings();
        mWebView.setWebChromeClient(new WebViewChromeClientImpl(this));
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true);// 是否可访问Content Provider的资源，默认值 true
        webSettings.setAllowFileAccess(true);// 是否可访问本地文件，默认值 true
        // 是否允许通过file url加载的Javascript读取本地文件，默认值 false
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)，默认值 false
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setUserAgentString(webSettings.getUserAgentString());
        mWebView.setWebViewClient(new WebViewUrlClient(this));
        mWebView.loadUrl(url);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // getString with a default returns "" for a missing key or a null value, so url is never
        // null for the equals check below.
        title = bundle.getString("WEB_TITLE", "");
        url = bundle.getString("WEB_URL", "");
        // Exact string match; any other URL, even one that differs only slightly, keeps the call
        // bar hidden.
        if (url.equals(WebUrls.helpCenterUrl)) {
            mLayoutBottom.setVisibility(View.VISIBLE);
        }
        initTopBarWithBack(title, true);
        mTextBtnCall.setOnClickListener(clickListener);
        presenter = new WebViewPresenterImpl(this, this);
        presenter.loadServicePhone();
    }

    @Override
    public void updateServicePhone(ServicePhone servicePhone) {
        this.servicePhone = servicePhone.getServicePhone();
    }

    @Override
    public void onCheckDoubleClick(View view) {
        super.onCheckDoubleClick(view);
        switch (view.getId()) {
            case R.id.text_btn_call:
                ActivityAnalytics.onEvent(WebViewActivity.this, "click_service");
                // Tapping before the number has loaded, or when it is empty, only records the
                // analytics event.
                if(TextUtils.isEmpty(servicePhone)){
                    return;
                }
                showServiceDialog(getString(R.string.dialog_call_phone));
                break;
            default:
                break;
        }
    }

    /**
     * 拨打客服电话框
     */
    public final void showServiceDialog(String content) {
        // The dialog is built once, so the content passed on later calls is ignored and the first
        // text stays.
        if (serviceDialog == null) {
            serviceDialog = new MessageDialog(this, MessageDialog.WARNING_TYPE);
            serviceDialog.setTitleText(getResources().getString(R.string.dialog_title));
            serviceDialog.setContentText(content);
            serviceDialog.setConfirmText(getResources().getString(R.string.dialog_cancel));
            // The confirm slot carries the cancel label and the cancel slot the call label, so the
            // call label sits on the cancel button.
            serviceDialog.setCancelText(getResources().getString(R.string.dialog_call));
            serviceDialog.setCancelable(true);
            serviceDialog.setConfirmListener(new WebViewDialogConfirmListener(this));
            serviceDialog.setCancelListener(new WebViewDialogCancelListener(this));
        }
        serviceDialog.show();
    }
}
