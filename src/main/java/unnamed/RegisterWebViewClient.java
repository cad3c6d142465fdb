/*
 * Setting any WebViewClient makes the WebView load clicked links itself; no methods are
 * overridden, and the stored screen is never read.
 */
package unnamed;

import android.webkit.WebViewClient;

import cn.dorrenor.sdcx.driver.ui.activity.RegisterWebActivity;

/**
 * Keeps the registration page's links inside the screen's WebView rather than a browser.
 */
public class RegisterWebViewClient extends WebViewClient {

    public final RegisterWebActivity activity;

    public RegisterWebViewClient(RegisterWebActivity activity) {
        this.activity = activity;
    }
}
