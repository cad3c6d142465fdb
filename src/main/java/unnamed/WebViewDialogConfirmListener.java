/*
 * Closes whichever MessageDialog was clicked and has no other effect, so the page stays as it was.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.WebViewActivity;

/**
 * The service dialog's button that reads "cancel": closes it.
 */
public class WebViewDialogConfirmListener implements MessageDialog.OnSweetClickListener {

    public final WebViewActivity activity;

    public WebViewDialogConfirmListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        dialog.dismiss();
    }
}
