package unnamed;

import cn.dorrenor.sdcx.driver.bean.Wallet;

/**
 * Answer of DRIVER_WALLET_INFO: the wallet goes to the view, and the loading dialog is hidden.
 */
public class WalletInfoCallback implements ApiRequests.Callback {
    public final WalletInfoPresenter presenter;

    public WalletInfoCallback(WalletInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        LoadingDialogHelper.dismiss();
        WalletInfoPresenter.getWalletInfoView(presenter).showWallet(FileUtils.fromJson(response, Wallet.class));
    }

    @Override
    public void onError(String message) {
        LoadingDialogHelper.dismiss();
    }

    @Override
    public void onErrorDetail(String message, String detail) {
        LoadingDialogHelper.dismiss();
        ToastHelper.show(WalletInfoPresenter.getWalletInfoContext(presenter), message);
    }

    @Override
    public void onFinish(String message) {
    }
}
