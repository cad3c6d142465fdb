/*
 * Robolectric tests of real-time dispatch on MainActivity, with a BackendStub that talks to the
 * app's NettyService socket. onDuty resets static state and the event bus, saves a stub token and
 * starts the main screen. It then taps the auto-order control to go on duty, moving
 * acceptOrderType from 0 to 1, and waits in connected() until the socket channel is active and the
 * stub counts a connection. ServiceHost.pump plays the system's part in starting and stopping
 * services, so the waits call it repeatedly. advance() pumps before and after idling the main
 * looper so that delayed posts run. tearDown destroys the screen and stops every service so
 * nothing carries over into the next test.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;



import java.time.Duration;

import backend.BackendStub;
import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.ServiceHost;
import cn.dorrenor.sdcx.driver.Waits;
import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.bean.netty.OrderMessage;
import cn.dorrenor.sdcx.driver.ui.common.Netty4x.NettyService;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;
import cn.dorrenor.sdcx.driver.ui.fragment.OrderNoticeFragment;
import cn.dorrenor.sdcx.driver.ui.service.IFlyService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ActivityStack;
import unnamed.LocationCache;
import unnamed.SharedPrefsUtils;

/** Real-time dispatch on the main screen, on duty, against the backend stand-in's socket. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendStub backend;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void onDuty() {
        // a bus of its own: screens that earlier tests left open stay on the old one
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        backend = BackendStub.start();
        backend.reset();
        backend.dropConnections();
        // Location permission is granted before setup so the main screen can take fixes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // -1 is a value no wait here looks for, so the wait for 0 only passes once the screen has
        // set the duty state itself.
        MainActivity.acceptOrderType = -1;
        LocationCache.redisKey = "";
        ServerApi.currentOrderNo = "";
        // The token from loginElsewhere is saved as the app's login.
        // aTokenOfAnotherSessionLogsTheDriverOut calls loginElsewhere again to make this token
        // stale.
        SharedPrefsUtils.putString(app, "user_token", backend.loginElsewhere());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ServiceHost.pump();
        Waits.until(() -> MainActivity.acceptOrderType == 0);
        activity.findViewById(R.id.tv_auto_get_order).performClick();
        Waits.until(() -> MainActivity.acceptOrderType == 1);
        connected();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        ServiceHost.stopAll();
    }

    /** Plays the system's part until the app's socket service is connected to the stand-in. */
    private void connected() {
        Waits.until(() -> {
            ServiceHost.pump();
            NettyService service = ServiceHost.get(NettyService.class);
            // All three checks are needed: the service may not have been created yet, and its
            // channel future stays null until a connect has been attempted.
            return service != null && service.mClientNetty.mCf != null && service.mClientNetty.mCf.channel().isActive();
        });
        // An active channel on the app's side is not enough; the stub must also have accepted the
        // connection before the tests send anything through it.
        Waits.until(() -> backend.connectionCount() >= 1);
    }

    private void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        // The fix is stamped with the current wall-clock and elapsed time and an accuracy of 10,
        // so the simulated fix is current.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    private void advance(long millis) {
        ServiceHost.pump();
        // Pumping both before and after the idle lets services started or stopped by looper tasks
        // take effect within the same step.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(millis));
        ServiceHost.pump();
    }

    @Test
    public void locationFixesReachTheBackend() {
        fix(39.9042, 116.4074);
        // Each fix should produce exactly one GD_LOCATION message. Each entry in positions holds
        // latitude at index 0 and longitude at index 1.
        Waits.until(() -> backend.received("GD_LOCATION") == 1);
        double[] last = backend.positions().get(backend.positions().size() - 1);
        assertEquals(39.9042, last[0], 1e-6);
        assertEquals(116.4074, last[1], 1e-6);
    }

    @Test
    public void aDispatchedOrderIsSpokenAndShownThenTheTripScreenFollows() {
        fix(39.9042, 116.4074);
        // Waits until the app has sent its order request before the stub dispatches, so the order
        // message reaches a listening app.
        Waits.until(() -> backend.received("DRIVER_GET_ORDER_MESSAGE") == 1);
        String orderNo = backend.dispatchOrder();
        Waits.until(() -> activity.orderNoticeFragment != null && activity.orderNoticeFragment.mStartNameTv != null);
        assertEquals("北京西站南广场", activity.orderNoticeFragment.mStartNameTv.getText().toString());
        assertEquals("中关村软件园", activity.orderNoticeFragment.mEndNameTv.getText().toString());
        assertTrue(activity.orderNoticeFragment.mDistanceTv.getText().length() > 0);
        assertEquals(orderNo, ServerApi.currentOrderNo);

        // Two half-second steps let the delayed speech of the order notice run; the spoken text
        // names the start and the end.
        advance(500);
        advance(500);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("新订单，从北京西站南广场到中关村软件园", tts.getLastSpokenText());

        // A further 2200 ms lets the notice hand over to FastOrderDetailsActivity.
        advance(2200);
        assertEquals(FastOrderDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterTheCarIsCollectedGoingOnDutyAgainBringsTheNextOrder() {
        // The trip is taken to its end and the car is collected. That ends the shift and stops the
        // socket service, which the following wait observes.
        String orderNo = TripTests.orderAtDestination(backend);
        TripTests.post(ServerApi.Api.TO_START_PAYMENT_URL, orderNo);
        TripTests.feeScreen(orderNo).mTextColletCar.performClick();
        Waits.until(() -> {
            ServiceHost.pump();
            return ServiceHost.get(NettyService.class) == null;
        });
        // Pausing and resuming makes the main screen read its duty state again, which the next
        // wait expects to be 0.
        controller.pause().resume();
        Waits.until(() -> MainActivity.acceptOrderType == 0);
        activity.findViewById(R.id.tv_auto_get_order).performClick();
        Waits.until(() -> MainActivity.acceptOrderType == 1);
        connected();
        backend.dispatchOrder();
        Waits.until(() -> activity.orderNoticeFragment != null && activity.orderNoticeFragment.mStartNameTv != null);
        // The second dispatched order has a different start address from the first, so this shows
        // the new order is the one displayed.
        assertEquals("国贸地铁站A口", activity.orderNoticeFragment.mStartNameTv.getText().toString());
    }

    @Test
    public void aTokenOfAnotherSessionLogsTheDriverOut() {
        // A second login in the stub makes the saved token stale. After the next fix, the app goes
        // off duty, clears its token and opens LoginActivity with its tip dialog showing.
        backend.loginElsewhere();
        fix(39.9042, 116.4074);
        Waits.until(() -> MainActivity.acceptOrderType == 0);
        assertEquals("", SharedPrefsUtils.get(app, "user_token", ""));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, login).setup();
        assertTrue(screen.get().tipDialog.isShowing());
        screen.pause().stop().destroy();
    }

    @Test
    public void theAppReconnectsAfterTheServerDropsTheConnection() {
        NettyService first = ServiceHost.get(NettyService.class);
        backend.dropConnections();
        // steps shorter than the app's 500 ms retry, so the stop is done before the restart
        Waits.until(() -> {
            advance(100);
            NettyService now = ServiceHost.get(NettyService.class);
            return now != null && now != first;
        });
        connected();
    }

    @Test
    public void theSystemRestartsTheSocketServiceWithNoScreenOpen() {
        ServiceHost.stopAll();
        // With the activity stack cleared, only the application starts the service, and the
        // service must connect on its own.
        ActivityStack.instance = null;
        app.startService(new Intent(app, NettyService.class));
        connected();
    }

    @Test
    public void eachOrderNoticeShowsItsOwnOrder() {
        OrderMessage first = new OrderMessage();
        first.orderNo = "first";
        first.startAddress = "北京西站南广场";
        OrderNoticeFragment notice = OrderNoticeFragment.newInstance(first);
        // A second notice is created and then discarded; the first must still show its own order,
        // so newInstance must not share order state between instances.
        OrderNoticeFragment.newInstance(new OrderMessage());
        notice.showFragment(activity.getSupportFragmentManager().beginTransaction(), "first");
        Waits.until(() -> notice.mStartNameTv != null);
        assertEquals("北京西站南广场", notice.mStartNameTv.getText().toString());
        assertEquals("first", notice.orderNo);
    }

    @Test
    public void aTextThatCannotBeSpokenIsNotRetriedForever() throws InterruptedException {
        app.startService(new Intent(app, IFlyService.class));
        ServiceHost.pump();
        IFlyService voice = ServiceHost.get(IFlyService.class);
        // on a thread of its own, so that a retry without end fails the test instead of hanging it
        Thread speaking = new Thread(() -> voice.Event_Receive(new MessageEvent("play_voice", "")));
        speaking.setDaemon(true);
        speaking.start();
        // join waits at most two seconds. Because the thread is a daemon, a thread still running
        // after that does not keep the JVM alive.
        speaking.join(2000);
        assertFalse(speaking.isAlive());
    }
}
