/*
 * Click handler that opens the wallet screen from the withdrawal details screen. It then asks the
 * activity stack to finish WithdrawDetailsActivity.
 */
package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.ui.activity.WalletActivity;
import cn.dorrenor.sdcx.driver.ui.activity.WithdrawDetailsActivity;

public class WithdrawToWalletClickListener implements View.OnClickListener {
    public final WithdrawDetailsActivity activity;

    public WithdrawToWalletClickListener(WithdrawDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WithdrawDetailsActivity.openActivity(activity, WalletActivity.class);
        ActivityStack.getInstance().finishActivity(WithdrawDetailsActivity.class);
    }
}
