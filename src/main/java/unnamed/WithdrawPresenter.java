/*
 * Drives the withdrawal screen. Each action first shows a loading dialog, then sends a request
 * through ApiRequests with a new callback object holding this presenter. The static getView and
 * getContext accessors expose the presenter's fields to other classes.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

public class WithdrawPresenter implements WithdrawActions {
    public WithdrawView view;

    public Context context;

    public WithdrawPresenter(Context context, WithdrawView view) {
        this.context = context;
        this.view = view;
    }

    public static WithdrawView getView(WithdrawPresenter presenter) {
        return presenter.view;
    }

    public static Context getContext(WithdrawPresenter presenter) {
        return presenter.context;
    }

    @Override
    public void loadWithdrawData() {
        LoadingDialogHelper.show(context);
        // POST with no parameter map, unlike withdraw.
        ApiRequests.post(context, ServerApi.Api.GET_WITHDRAW_DATA, new WithdrawDataCallback(this));
    }

    @Override
    public void withdraw(String amount) {
        LoadingDialogHelper.show(context);
        Map<String, Object> params = new HashMap<>();
        // The amount is sent as the caller's string, unchanged, with no parsing or range check
        // here.
        params.put("amount", amount);
        ApiRequests.post(context, ServerApi.Api.BALANCE_WITHDRAW, params, new WithdrawCallback(this));
    }

    @Override
    public void checkBankCardStatus() {
        // A loading dialog is shown before this plain GET with no parameters.
        LoadingDialogHelper.show(context);
        // 检查银行卡是否绑定
        ApiRequests.get(context, ServerApi.Api.CHECKBANCARDBINDSTATUS, new BankCardStatusCallback(this));
    }
}
