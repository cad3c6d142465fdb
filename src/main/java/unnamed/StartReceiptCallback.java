/*
 * On a successful start-receipt request, dismisses the loading dialog and hands the parsed Receipt
 * to the presenter's view.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.Receipt;

public class StartReceiptCallback extends DriverPresenterCallback {
    public StartReceiptCallback(DriverPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onSuccess(String response) {
        LoadingDialogHelper.dismiss();
        DriverPresenter.getView(presenter).onReceipt(JsonUtils.fromJson(response, Receipt.class));
    }
}
