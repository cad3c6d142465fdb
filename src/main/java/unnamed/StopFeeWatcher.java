package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import cn.dorrenor.sdcx.driver.ui.activity.AddSurchargeActivity;

/**
 * The parking fee as typed; text that is no number counts as 0. The total follows each change.
 */
public class StopFeeWatcher implements TextWatcher {
    public final AddSurchargeActivity activity;

    public StopFeeWatcher(AddSurchargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.stopFee = NumberUtils.toDouble(s.toString());
        activity.calculateTotalFee();
    }
}
