/*
 * On success, closes the loading dialog, then passes the parsed MsgBean to onReceiveCar; failures
 * use DriverPresenterCallback.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.MsgBean;

public class EndReceiptCallback extends DriverPresenterCallback {
    public EndReceiptCallback(DriverPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onSuccess(String response) {
        LoadingDialogHelper.dismiss();
        DriverPresenter.getView(presenter).onReceiveCar(JsonUtils.fromJson(response, MsgBean.class));
    }
}
