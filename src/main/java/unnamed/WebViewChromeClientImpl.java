/*
 * Passes the activity's web view to ProgressChromeClient; mWebView must already be set and be a
 * ProgressWebView, or the cast throws ClassCastException.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.WebViewActivity;
import cn.dorrenor.sdcx.driver.widget.ProgressWebView;

/**
 * The web page screen's chrome client: it keeps the page's progress bar going.
 */
public class WebViewChromeClientImpl extends ProgressChromeClient {

    public WebViewChromeClientImpl(WebViewActivity activity) {
        super((ProgressWebView) activity.mWebView);
    }
}
