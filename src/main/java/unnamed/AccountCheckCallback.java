/*
 * Turns an account check response into an update on the presenter's view. A response parsed as
 * CheckAccount with a scope of exactly 1 shows the account as valid. Any other scope, or an error
 * that carries a code and detail, shows an error with the raw response text.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.CheckAccount;

// 验证账号的回调中要做的事
public class AccountCheckCallback implements ApiRequests.Callback {

    public final CheckPresenterImpl presenter;

    public AccountCheckCallback(CheckPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        // 成功获取
        if (1 == JsonUtils.fromJson(response, CheckAccount.class).getScope()) {
            CheckPresenterImpl.getView(this.presenter).showAccountOk();
        }
        else {
            CheckPresenterImpl.getView(this.presenter).showAccountError(response);
        }
    }

    @Override
    public void onErrorDetail(String code, String response) {
        CheckPresenterImpl.getView(this.presenter).showAccountError(response);
    }

    @Override
    public void onError(String err) {

    }

    @Override
    public void onFinish(String requestApi) {

    }
}
