/*
 * Helpers that the trip tests chain together. driverOnDuty clears the event bus and the backend,
 * sets a session token and starts duty. orderAtDestination then moves a dispatched order through
 * its trip with post, and feeScreen opens that order's surcharge screen. Each network step blocks
 * in Waits.until until the backend or a callback shows its effect, so callers always start from a
 * settled state. The static ServerApi.authToken set here is used by every later request in the
 * test.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import backend.BackendStub;

import cn.dorrenor.sdcx.driver.Waits;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;
import cn.dorrenor.sdcx.driver.widget.SlideRightViewDragHelper;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiRequests;
import unnamed.SharedPrefsUtils;

/** Shared steps of the trip tests: a logged-in driver on duty, and a slide of the slide control. */
final class TripTests {
    private TripTests() {
    }

    /** Reseeds the stand-in, logs the driver in (token in prefs, as after log-in) and puts him on duty. */
    static BackendStub driverOnDuty() {
        // a main-thread event left pending by an earlier test would stall the shared bus's delivery
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // reset() right after start() returns the backend to its seed, so sessions, codes or
        // orders left by an earlier test do not leak into this one.
        BackendStub backend = BackendStub.start();
        backend.reset();
        Application app = RuntimeEnvironment.getApplication();
        // The token is set both in memory and in the user_token pref, so code reading either one
        // sees a logged-in driver.
        ServerApi.authToken = backend.loginElsewhere();
        SharedPrefsUtils.putString(app, "user_token", ServerApi.authToken);
        Map<String, Object> at = new HashMap<>();
        at.put("startLat", 39.90);
        at.put("startLng", 116.32);
        at.put("startAddress", "北京西站");
        // This callback ignores every outcome. Success is judged only by backend.onDuty below, so
        // a refused start leaves Waits.until waiting.
        ApiRequests.post(app, ServerApi.Api.START_RECEIPT_URL, at, new ApiRequests.Callback() {
            public void onSuccess(String s) {
            }

            public void onError(String s) {
            }

            public void onErrorDetail(String s, String t) {
            }

            public void onFinish(String s) {
            }
        });
        Waits.until(backend::onDuty);
        return backend;
    }

    /** Posts one request for the driver and waits for its answer. */
    static void post(ServerApi.Api api, String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals; onSuccess flips it.
        boolean[] done = {false};
        ApiRequests.post(RuntimeEnvironment.getApplication(), api, params, new ApiRequests.Callback() {
            public void onSuccess(String s) {
                done[0] = true;
            }

            public void onError(String s) {
            }

            public void onErrorDetail(String s, String t) {
            }

            public void onFinish(String s) {
            }
        });
        // Only onSuccess ends the wait. An error answer leaves done false, so a failed step blocks
        // here instead of returning.
        Waits.until(() -> done[0]);
    }

    /** A dispatched order taken to the end of its trip (status 14): its number. */
    static String orderAtDestination(BackendStub backend) {
        String orderNo = backend.dispatchOrder();
        // Each post waits for its success before the next one is sent, so the order moves one step
        // at a time in this sequence.
        post(ServerApi.Api.ARRIVE_RESERVATION, orderNo);
        post(ServerApi.Api.CONFIRM_GET_ON_URL, orderNo);
        post(ServerApi.Api.ARRIVE_DESTINATION_URL, orderNo);
        return orderNo;
    }

    /** The fee screen of that order, once its surcharges are shown. */
    static AddSurchargeActivity feeScreen(String orderNo) {
        AddSurchargeActivity screen = Robolectric.buildActivity(AddSurchargeActivity.class,
                new Intent().putExtra("order_no", orderNo)).setup().get();
        // setup() runs the lifecycle, but the surcharges arrive asynchronously; the adapter
        // becoming non-null is taken as the sign they are shown.
        Waits.until(() -> screen.surchargeAdapter != null);
        return screen;
    }

    /** Drags the control's thumb from its start to the right end and lets go. */
    static void slide(SlideRightViewDragHelper control) {
        // Running pending main-looper work first lets layout settle, so the thumb's position and
        // size are real before they are read.
        ShadowLooper.idleMainLooper();
        // The thumb is taken to be the control's last child.
        View thumb = control.getChildAt(control.getChildCount() - 1);
        // The drag starts at the thumb's centre.
        float x = thumb.getLeft() + thumb.getWidth() / 2f;
        float y = thumb.getTop() + thumb.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        control.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moving by the whole control width always passes the right end. For example, a 100-px
        // thumb at left 0 in a 600-px control goes from x=50 to x=650. The shared down time t and
        // the rising event times make the three events one gesture.
        control.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + control.getWidth(), y, 0));
        control.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + control.getWidth(), y, 0));
    }
}
