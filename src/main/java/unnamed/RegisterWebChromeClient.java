/*
 * Catches file-input requests from the registration page: it parks the WebView's callback on the
 * screen and then starts the screen's image chooser.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.dorrenor.sdcx.driver.ui.activity.RegisterWebActivity;

/**
 * The registration page's file inputs: the callback is kept by the screen, which opens the camera
 * or gallery chooser and hands the picked image back in onActivityResult.
 */
public class RegisterWebChromeClient extends WebChromeClient {

    public final RegisterWebActivity activity;

    public RegisterWebChromeClient(RegisterWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The callback is stored before the chooser opens, so the result handler has somewhere to
        // deliver the picked image.
        RegisterWebActivity.setUploadCallbackArray(activity, filePathCallback);
        RegisterWebActivity.openImageChooser(activity);
        // True tells the WebView that the app answers the callback itself; it must be answered
        // once, even with null, or later file inputs stay inert.
        return true;
    }
}
