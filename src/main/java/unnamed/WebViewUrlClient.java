/*
 * Keeps the WebView on the activity's URL by replacing any navigation request with a load of
 * WebViewActivity.getUrl(activity).
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.dorrenor.sdcx.driver.ui.activity.WebViewActivity;

public class WebViewUrlClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebViewUrlClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(WebViewActivity.getUrl(activity));
        // Returning true tells the WebView the request was handled, so the originally requested
        // URL is never loaded.
        return true;
    }
}
