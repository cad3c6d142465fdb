/*
 * Each surcharge field gets a subclass whose setFee stores that field's value. Only
 * afterTextChanged acts; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import cn.dorrenor.sdcx.driver.ui.activity.AddSurchargeActivity;

/**
 * A surcharge field as typed; text that is no number counts as 0. The total follows each change.
 */
public abstract class FeeWatcher implements TextWatcher {
    public final AddSurchargeActivity activity;

    protected FeeWatcher(AddSurchargeActivity activity) {
        this.activity = activity;
    }

    /** Keeps the fee on the screen. */
    protected abstract void setFee(double fee);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The fee is stored before the total is recomputed, so calculateTotalFee already sees it;
        // typing 30 stores 30.0, then the total updates.
        setFee(NumberUtils.parseDouble(s.toString()));
        activity.calculateTotalFee();
    }
}
