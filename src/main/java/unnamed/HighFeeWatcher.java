/*
 * Stores a fee that FeeWatcher hands to setFee in the activity's highFee field.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.AddSurchargeActivity;

/** The highway fee field. */
public class HighFeeWatcher extends FeeWatcher {
    public HighFeeWatcher(AddSurchargeActivity activity) {
        super(activity);
    }

    @Override
    protected void setFee(double fee) {
        activity.highFee = fee;
    }
}
