/*
 * Copies the withdrawable balance held since construction into the amount field and puts the
 * cursor after it.
 */
package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.bean.WithDrawal;
import cn.dorrenor.sdcx.driver.ui.activity.WithdrawActivity;

/**
 * "Withdraw all": puts the whole withdrawable balance into the amount field.
 */
public class WithdrawAllClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;
    /**
     * Final, so showing a newer balance takes a new listener built with the newer WithDrawal.
     */
    public final WithDrawal withdrawal;

    public WithdrawAllClickListener(WithdrawActivity activity, WithDrawal withdrawal) {
        this.activity = activity;
        this.withdrawal = withdrawal;
    }

    @Override
    public void onClick(View v) {
        activity.mWithdrawAmountEt.setText(withdrawal.getCashWithdrawalBalance());
        // Cursor goes to the end of the inserted text, e.g. a six-character balance leaves it at
        // index 6.
        activity.mWithdrawAmountEt.setSelection(activity.mWithdrawAmountEt.getText().length());
    }
}
