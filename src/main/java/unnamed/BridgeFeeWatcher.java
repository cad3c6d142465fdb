/*
 * Writes each fee that the FeeWatcher base passes to setFee into the activity's bridgeFee field.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.AddSurchargeActivity;

/** The bridge fee field. */
public class BridgeFeeWatcher extends FeeWatcher {
    public BridgeFeeWatcher(AddSurchargeActivity activity) {
        super(activity);
    }

    @Override
    protected void setFee(double fee) {
        activity.bridgeFee = fee;
    }
}
