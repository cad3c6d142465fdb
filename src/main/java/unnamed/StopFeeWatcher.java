/*
 * Puts the parking fee field's parsed amount into the activity's stopFee, which the
 * slide-to-confirm step sends.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.AddSurchargeActivity;

/** The parking fee field. */
public class StopFeeWatcher extends FeeWatcher {
    public StopFeeWatcher(AddSurchargeActivity activity) {
        super(activity);
    }

    @Override
    protected void setFee(double fee) {
        activity.stopFee = fee;
    }
}
