/*
 * Holds backend web page addresses, each built once at class load by appending a hash-route path
 * to the backend base URL.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

public final class WebUrls {
    public static final String agreementUrl = ServerApi.backendBaseUrl + "/#/agreement";
    public static final String privacyPolicyUrl = ServerApi.backendBaseUrl + "/#/privacyPolicy";
    public static final String helpCenterUrl = ServerApi.backendBaseUrl + "/#/helpCenter";
    public static final String bankCardUrl = ServerApi.backendBaseUrl + "/#/bankCard";
    public static final String reflectsRulesUrl = ServerApi.backendBaseUrl + "/#/reflectsRules";
}
