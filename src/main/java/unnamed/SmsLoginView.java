/*
 * Callbacks the SMS login presenter uses to report its result.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.Login;

/**
 * View of the SMS code login: the login result, or the server's message when it is refused.
 */
public interface SmsLoginView {

    void onLoginSuccess(Login login);

    void onLoginFailed(String message);
}
