/*
 * Finishes the fee screen when run.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.AddSurchargeActivity;

/**
 * After the car is collected: the fee screen closes, back to the main screen.
 */
public class ReceiveCarDelayTask implements Runnable {
    public final AddSurchargeActivity activity;

    public ReceiveCarDelayTask(AddSurchargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
