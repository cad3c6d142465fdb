/*
 * What the change-phone steps report: the current phone, and the result of checking the new
 * phone's code together with the server's message.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.CurrentPhone;
import cn.dorrenor.sdcx.driver.bean.UpdatePhone;

/**
 * View of the change-phone steps.
 */
public interface PhoneView {

    void showCurrentPhone(CurrentPhone currentPhone);

    void onUpdatePhoneResult(UpdatePhone validationResult, String msg);

    /**
     * A refused request's message; the steps that have nothing to say about it ignore it.
     */
    default void showToast(String msg) {
    }
}
