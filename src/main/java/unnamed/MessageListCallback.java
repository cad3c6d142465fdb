/*
 * Parses a successful response as a list of MainMsg and passes it to the presenter's view through
 * onMainMsgList.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.MainMsg;

public class MessageListCallback extends DriverPresenterCallback {
    public MessageListCallback(DriverPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onSuccess(String response) {
        DriverPresenter.getView(presenter).onMainMsgList(JsonUtils.parseList(response, MainMsg.class));
    }
}
