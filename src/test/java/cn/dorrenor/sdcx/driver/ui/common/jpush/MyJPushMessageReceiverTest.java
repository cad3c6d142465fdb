/*
 * Sends the broadcast JPush uses to report an alias operation's result, with error code 6002 and
 * an alias. The main looper is then run so the app's receiver handles it. The alias appearing in
 * the jpush_stand_in prefs shows the receiver set it again.
 */
package cn.dorrenor.sdcx.driver.ui.common.jpush;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** JPush's answers reach the app's receiver, which hands them on: a timed-out alias is set again. */
@RunWith(RobolectricTestRunner.class)
public class MyJPushMessageReceiverTest {

    @Test
    public void aTimedOutAliasIsSetAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // Package and category are both set to the app's package so that the broadcast reaches
        // this app's own receiver.
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(app.getPackageName())
                .addCategory(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_OPERATION, JPushMessageReceiver.OPERATION_ALIAS)
                .putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, 1)
                .putExtra(JPushMessageReceiver.EXTRA_ERROR_CODE, 6002)
                .putExtra(JPushMessageReceiver.EXTRA_ALIAS, "driver_D1001"));
        // Broadcast delivery is queued on the main looper; idling it runs the receiver before the
        // assertion.
        ShadowLooper.idleMainLooper();
        assertEquals("driver_D1001", app.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null));
    }
}
