/*
 * A TimerTask whose every run posts the "DISTANCE_FOR_TWO" event on the default EventBus. It runs
 * on the Timer's thread, so a subscriber that needs the main thread must ask for it in its thread
 * mode.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.ui.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;

import java.util.TimerTask;

/**
 * The app timer's tick during a trip: asks the trip screen to poll the order status
 * ("DISTANCE_FOR_TWO").
 */
public class ScheduledTask extends TimerTask {

    public final BaseApplication application;

    public ScheduledTask(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new MessageEvent("DISTANCE_FOR_TWO", null, true));
    }
}
