/*
 * Handles a successful wallet-info answer: the loading dialog closes first, then the response is
 * parsed into a Wallet and handed to the view reached through the presenter. Failures are left to
 * ToastOnErrorCallback, which gets its Context from context().
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.Wallet;

/**
 * Answer of DRIVER_WALLET_INFO: the wallet goes to the view, and the loading dialog is hidden.
 */
public class WalletInfoCallback extends ToastOnErrorCallback {
    public final WalletInfoPresenter presenter;

    public WalletInfoCallback(WalletInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        // Dismissed before parsing, so the dialog is already gone if parsing or showWallet throws.
        LoadingDialogHelper.dismiss();
        WalletInfoPresenter.getWalletInfoView(presenter).showWallet(JsonUtils.fromJson(response, Wallet.class));
    }

    @Override
    protected Context context() {
        return WalletInfoPresenter.getWalletInfoContext(presenter);
    }
}
