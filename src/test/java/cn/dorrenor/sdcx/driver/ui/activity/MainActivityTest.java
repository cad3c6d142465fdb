/*
 * Drives MainActivity under Robolectric: launch with and without a stored token, the earnings
 * dashboard and side bar, banners, the message feed, going on and off duty, a forced update
 * download, the volume and GPS tips, losing the network, an order event and the double-back exit.
 * setUp replaces the default EventBus, resets BackendStub and clears static fields, so no earlier
 * test's state reaches the next one. Each test then calls open, which writes the token before the
 * activity is built and runs the services that setup started. Results that arrive asynchronously
 * are polled with Waits.until. tearDown finishes the lifecycle and stops every ServiceHost
 * service.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;



import java.io.File;
import java.time.Duration;
import java.util.Map;

import backend.BackendStub;
import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.ServiceHost;
import cn.dorrenor.sdcx.driver.Waits;
import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.ui.common.Netty4x.NettyService;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DownloadConfig;
import unnamed.LoadingDialogHelper;
import unnamed.LocationCache;
import unnamed.SharedPrefsUtils;

/** The main screen against the backend stand-in: the start, dashboard, banners, feed, duty, exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendStub backend;
    private ActivityController<MainActivity> controller;
    /**
     * Null until open runs, so tearDown only drives the lifecycle of an activity that was actually
     * built.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // a bus of its own: screens that earlier tests left open stay on the old one
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        backend = BackendStub.start();
        // Reset runs before every test, so the seed values asserted below are expected from the
        // same starting data each time.
        backend.reset();
        // Both location permissions are granted up front, so the activity's location code runs
        // without a permission prompt. The GPS tip test depends on that to receive its simulated
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // These statics outlive a test in the same JVM. The duty test compares
        // LocationCache.redisKey and the order-event test compares ServerApi.currentOrderNo, so a
        // value left over from an earlier test could let those assertions pass without the screen
        // doing anything.
        MainActivity.acceptOrderType = -1;
        LocationCache.redisKey = "";
        ServerApi.currentOrderNo = "";
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Pause, stop and destroy run in that order, the same order Android uses, so the
            // activity's teardown callbacks run as they would on a device.
            controller.pause().stop().destroy();
        }
        // Without this, services started by one test would keep running into the next.
        ServiceHost.stopAll();
    }

    private void open(boolean loggedIn) {
        // The token must be in shared preferences before buildActivity, because the activity
        // decides between the logged-in and logged-out paths during setup.
        SharedPrefsUtils.putString(app, "user_token", loggedIn ? backend.loginElsewhere() : "");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs the services that the activity started during setup, such as the one backward
        // navigation later stops.
        ServiceHost.pump();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String nextScreen() {
        // Each call takes the next queued intent off the shadow, so two calls in a row return two
        // different screens. If nothing was started, the chained getComponent throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutTokenTheMenuOpensLogin() {
        open(false);
        // Checks that the loading dialog helper's owner is not this activity when there is no
        // token.
        assertNotSame(activity, LoadingDialogHelper.owner);
        assertEquals(activity.getString(R.string.to_car_at_once), text(R.id.tv_auto_get_order));
        activity.findViewById(R.id.iv_left_menu).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void dashboardAndSideBarShowTheBackendsDriverAndTheSideBarOpensItsScreens() {
        open(true);
        // The earnings text reaching 0.00 shows the dashboard reply has been applied, so the
        // fields below can be read at once without further waits.
        Waits.until(() -> "0.00".equals(text(R.id.today_driver_money)));
        assertEquals("0", text(R.id.order_num));
        assertEquals("王建国", text(R.id.text_username));
        assertEquals("京B·D6688", text(R.id.text_veh_num));
        activity.findViewById(R.id.ll_wallet).performClick();
        assertEquals(WalletActivity.class.getName(), nextScreen());
    }

    @Test
    public void bannersLoad() {
        open(true);
        Waits.until(() -> activity.mBanner.getVisibility() == View.VISIBLE);
    }

    @Test
    public void messageFeedLoadsAndAMessageIsMarkedRead() {
        open(true);
        Waits.until(() -> activity.msgAdapter.getItemCount() == 3);
        // Robolectric does not lay out this RecyclerView by itself. Without measure and layout,
        // findViewHolderForAdapterPosition returns null and the click below throws.
        activity.mRecyclerView.measure(0, 0);
        activity.mRecyclerView.layout(0, 0, 480, 2000);
        activity.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_more).performClick();
        // Marking the first message read drops it from msgList, so the count goes from 3 to 2. The
        // backend must also record message 1 as read.
        Waits.until(() -> activity.msgList.size() == 2);
        assertTrue(backend.messageRead(1));
    }

    @Test
    public void goingOnAndOffDutyChangesTheButtonAndTheBackend() {
        open(true);
        Waits.until(() -> "0.00".equals(text(R.id.today_driver_money)));
        activity.findViewById(R.id.tv_auto_get_order).performClick();
        // Waits for the backend to see the driver on duty before checking the button, since the
        // label changes only after that reply arrives.
        Waits.until(backend::onDuty);
        Waits.until(() -> activity.getString(R.string.receiving_str).equals(text(R.id.tv_auto_get_order)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_create_order).getVisibility());
        // Going on duty copies the backend's redisKey into LocationCache. setUp emptied it, so
        // equality shows this run wrote it.
        assertEquals(backend.redisKey(), LocationCache.redisKey);
        Waits.until(() -> activity.mAnimationView.getComposition() != null);

        // The same tv_create_order button that appeared on duty takes the driver off duty again.
        // Afterwards the label goes back and the button is hidden.
        activity.findViewById(R.id.tv_create_order).performClick();
        Waits.until(() -> !backend.onDuty());
        Waits.until(() -> activity.getString(R.string.to_car_at_once).equals(text(R.id.tv_auto_get_order)));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_create_order).getVisibility());
    }

    @Test
    public void aForcedUpdateIsDownloadedAndInstalledAndCanBeRetriedAfterAFailure() {
        // Version 2 marked as forced: the dialog must hide its cancel button, so the user cannot
        // dismiss the update.
        backend.publishVersion(2, "1.1.0", true);
        open(false);
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_version) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1.1.0", ((TextView) dialog.findViewById(R.id.tv_update_version)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_update_cancel).getVisibility());

        // FileProvider keeps the roots it read first, in an earlier test's files folder
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // Removes the APK from BackendStub's private files map so the first download fails. The
        // bytes are kept to be put back, and later to compare sizes.
        Map<String, byte[]> files = ReflectionHelpers.getField(backend, "files");
        byte[] apk = files.remove("driver.apk");
        View confirm = dialog.findViewById(R.id.tv_update_confirm);
        confirm.performClick();
        // The confirm button becoming enabled again is the sign that the failed download was
        // handled and the action can be retried.
        Waits.until(confirm::isEnabled);
        assertEquals(activity.getString(R.string.home_download_failed), ShadowToast.getTextOfLatestToast());
        files.put("driver.apk", apk);
        confirm.performClick();
        // A one-element array lets the polling lambda keep the intent it finds, since a lambda
        // cannot assign a local variable.
        Intent[] install = {null};
        Waits.until(() -> {
            // Drains every queued start, because other screens may be queued around the install
            // request. The last ACTION_VIEW intent seen wins.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                install[0] = Intent.ACTION_VIEW.equals(next.getAction()) ? next : install[0];
            }
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("cn.dorrenor.sdcx.driver.fileprovider", install[0].getData().getAuthority());
        // The saved update.apk must be exactly as long as the bytes served, so a partial write
        // would fail here.
        assertEquals(apk.length, new File(activity.getExternalFilesDir(DownloadConfig.apkDir), "update.apk").length());
    }

    @Test
    public void lowVolumeShowsTheTip() {
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        open(false);
        // Runs the work the activity posted to the main looper, which is what shows the popup.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.popupWindow.isShowing());
        assertEquals(activity.getString(R.string.audio_low_tip), activity.popupTextView.getText().toString());
    }

    @Test
    public void onlyANetworkFixWithGpsOnShowsTheWeakGpsTip() {
        open(false);
        // A network-provider location alone, with no GPS location, should bring up the weak-GPS
        // tip.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.9042);
        fix.setLongitude(116.4074);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.popupWindow.isShowing());
        assertEquals(activity.getString(R.string.gps_low_tip), activity.popupTextView.getText().toString());
        // The latitude also reaches LocationCache, so the location is both cached and acted on.
        assertEquals(39.9042, LocationCache.latitude, 1e-6);
    }

    @Test
    public void losingTheNetworkAsksForItsSettingsUntilItIsBack() {
        open(false);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so the same network can be restored afterwards.
        NetworkInfo wifi = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.dialog.isShowing());
        shadowOf(cm).setActiveNetworkInfo(wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        // The dialog field is cleared when the network comes back, not just hidden, so null is
        // asserted rather than isShowing being false.
        assertEquals(null, activity.dialog);
    }

    @Test
    public void anOrderMessageWithoutDriverTokenIsStillHandled() {
        open(false);
        // currentOrderNo is asserted right after post, with no wait, so the subscriber has to
        // handle the event on the posting thread even with no token stored.
        EventBus.getDefault().post(new MessageEvent("DRIVER_GET_ORDER_MESSAGE",
                "{\"orderNo\":\"SD202600000009\",\"orderStatus\":4,\"msg\":\"新订单\"}"));
        assertEquals("SD202600000009", ServerApi.currentOrderNo);
    }

    @Test
    public void backTwiceExits() {
        open(false);
        pressBack();
        // One back press only arms the exit; the activity keeps running.
        assertFalse(activity.isFinishing());
        pressBack();
        // Lets 200 ms of delayed main-looper work run, which includes the exit steps queued by the
        // second press.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(200));
        ServiceHost.pump();
        // The exit has stopped the Netty service and killed this process, so nothing of the app
        // stays alive.
        assertNull(ServiceHost.get(NettyService.class));
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    private void pressBack() {
        // Down and up are both dispatched, because a back press is handled from the pair, not from
        // the down event alone.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
