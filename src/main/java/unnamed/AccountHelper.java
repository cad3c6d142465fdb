/*
 * Logs out locally by blanking the in-memory token and removing the saved one;
 * ApiRequests.loadSavedToken reads the same TOKEN_KEY, so the two must stay in step.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.base.BaseApplication;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

/**
 * Forgets the logged-in account: the saved token ("user_token") and ServerApi.authToken.
 */
public class AccountHelper {

    public static final String TOKEN_KEY = "user_token";

    public static void clearAccount() {
        ServerApi.authToken = "";
        SharedPrefsUtils.remove(BaseApplication.getInstance(), TOKEN_KEY);
    }
}
