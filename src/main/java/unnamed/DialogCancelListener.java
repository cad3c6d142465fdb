package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.FastOrderDetailsActivity;

public class DialogCancelListener implements MessageDialog.OnSweetClickListener {
    public final FastOrderDetailsActivity activity;

    public DialogCancelListener(FastOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        dialog.dismissDialog();
    }
}
