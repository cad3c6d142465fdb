/*
 * Callbacks of the message presenter, all with empty defaults, so each tab overrides only the pair
 * it uses and the other calls do nothing.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.Message;

/**
 * View of a message tab. The system tab takes onMessageLoaded/onLoadFailed, the event tab
 * showMessages/showError; MessagePresenterImpl calls both pairs.
 */
public interface MessageView {
    default void onMessageLoaded(Message message) {
    }

    default void onLoadFailed(String message) {
    }

    default void showMessages(Message message) {
    }

    default void showError(String message) {
    }
}
