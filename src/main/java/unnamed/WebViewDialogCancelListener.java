/*
 * Dismisses the clicked dialog and then dials the activity's servicePhone through
 * AppUtils.callPhone.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.WebViewActivity;

/**
 * The service dialog's button that reads "call": closes it and calls the service hotline.
 */
public class WebViewDialogCancelListener implements MessageDialog.OnSweetClickListener {

    public final WebViewActivity activity;

    public WebViewDialogCancelListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        dialog.dismiss();
        // servicePhone is read at click time, so a hotline that loaded after the dialog opened is
        // the one dialled.
        AppUtils.callPhone(activity, activity.servicePhone);
    }
}
