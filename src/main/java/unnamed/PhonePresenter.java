/*
 * The two change-phone requests: read the current phone, and verify a code sent to a new phone.
 */
package unnamed;

/**
 * Changing the phone: the current phone, and the new phone's SMS code.
 */
public interface PhonePresenter {

    void loadCurrentPhone();

    void checkVerifyCode(String phone, String code);
}
