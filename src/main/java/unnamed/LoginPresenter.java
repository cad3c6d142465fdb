/*
 * One-method contract for login with an SMS code, taking all values as strings.
 */
package unnamed;

/**
 * Logs in with the phone and the SMS code.
 */
public interface LoginPresenter {

    void login(String grantType, String phone, String smsCode, String loginType, String clientType);
}
