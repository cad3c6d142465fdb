/*
 * Loads the driver's wallet information. loadWalletInfo shows a loading dialog and then posts a
 * wallet-info request, handing a WalletInfoCallback built around this presenter. The static
 * accessors expose the stored view and context to code that holds only the presenter.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

/**
 * 获取钱包信息
 */
public class WalletInfoPresenter implements WalletContract {

    public Context context;
    public WalletView view;

    /**
     * 构造方法
     *
     * @param v
     */
    public WalletInfoPresenter(@NonNull Context context, @NonNull WalletView v) {
        this.context = context;
        this.view = v;
    }

    /**
     * 获取view
     */
    public static WalletView getWalletInfoView(@NonNull WalletInfoPresenter presenter) {
        return presenter.view;
    }

    /**
     * 获取context
     */
    public static Context getWalletInfoContext(@NonNull WalletInfoPresenter presenter) {
        return presenter.context;
    }

    /**
     * 获取司机钱包信息
     */
    @Override
    public void loadWalletInfo() {

        LoadingDialogHelper.show(context);
        ApiRequests.post(this.context,
                ServerApi.Api.DRIVER_WALLET_INFO,
                new WalletInfoCallback(this));
    }
}
