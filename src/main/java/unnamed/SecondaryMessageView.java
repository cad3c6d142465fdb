/*
 * Receives from the presenter either the parsed page of messages or a failure message.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.ListBean;

/**
 * View of one message category's list.
 */
public interface SecondaryMessageView {
    void onMessageListLoaded(ListBean listBean);

    void onLoadFailed(String message);
}
