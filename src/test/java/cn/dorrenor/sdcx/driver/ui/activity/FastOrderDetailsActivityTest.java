/*
 * Robolectric tests of FastOrderDetailsActivity, with a BackendStub driver on duty and a fixed
 * cached car position. open() makes an order current and starts the screen. awaitSlide() waits
 * until the slide control shows the text for the order's status. The tests slide, click and open
 * menus, then check the stub's order status, past orders, error logs and the intents the screen
 * started. The app timer, which polls the order status, is stopped around each test so its ticks
 * stay within that test.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import backend.BackendStub;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.Waits;
import cn.dorrenor.sdcx.driver.ui.base.BaseApplication;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LocationHolder;

/** U9-U15: the trip screen, driven by its slide control against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FastOrderDetailsActivityTest {
    BackendStub backend;

    @Before
    public void setUp() {
        backend = TripTests.driverOnDuty();
        // Stopping the timer here means polling restarts only with the screen the test opens.
        BaseApplication.getInstance().stopTimer();
        // The car's position as the main screen caches it.
        LocationHolder.defaultLatitude = 39.95;
        LocationHolder.defaultLongitude = 116.30;
    }

    /**
     * The app timer outlives a test; a tick left undelivered on the main looper would block the
     * event bus's main-thread delivery in the next test.
     */
    @After
    public void tearDown() {
        BaseApplication.getInstance().stopTimer();
        // Running the main looper's pending tasks drains any tick that was posted before the timer
        // stopped.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the screen for the order, as the main screen does, and waits for the slide text of its status. */
    private FastOrderDetailsActivity open(String orderNo, int slideText) {
        ServerApi.currentOrderNo = orderNo;
        FastOrderDetailsActivity screen = Robolectric.buildActivity(FastOrderDetailsActivity.class).setup().get();
        awaitSlide(screen, slideText);
        return screen;
    }

    private void awaitSlide(FastOrderDetailsActivity screen, int slideText) {
        String text = screen.getString(slideText);
        // All three conditions are required: the slide text alone could match while the layout or
        // drag control is still hidden.
        Waits.until(() -> screen.mLayoutSlide.getVisibility() == View.VISIBLE
                && screen.mDragHelper.getVisibility() == View.VISIBLE
                && text.equals(screen.mTextContent.getText().toString()));
    }

    @Test
    public void anOrderRunsBySlidesFromSettingOutToTheEndOfTheTrip() {
        String orderNo = backend.dispatchReservation();
        // A reservation opens with the order_status_6 text. Each slide then advances the stub's
        // status: 4, then 5, then 6, and finally 14 at the trip's end.
        FastOrderDetailsActivity screen = open(orderNo, R.string.order_status_6);

        TripTests.slide(screen.mDragHelper);
        awaitSlide(screen, R.string.order_status_1);
        assertEquals(4, backend.currentOrderStatus());

        TripTests.slide(screen.mDragHelper);
        awaitSlide(screen, R.string.order_status_5);
        assertEquals(5, backend.currentOrderStatus());

        TripTests.slide(screen.mDragHelper);
        awaitSlide(screen, R.string.order_status_3);
        assertEquals(6, backend.currentOrderStatus());
        // The timer polls the order status; each answer uploads the car's point to the trip's track.
        Waits.until(() -> backend.positions().stream().anyMatch(p -> p[0] == 39.95 && p[1] == 116.30));

        TripTests.slide(screen.mDragHelper);
        // The last slide finishes the screen and starts AddSurchargeActivity, passing the order
        // number under "order_no".
        Waits.until(screen::isFinishing);
        assertEquals(14, backend.currentOrderStatus());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddSurchargeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderNo, next.getStringExtra("order_no"));
    }

    @Test
    public void aTrackUploadThatFailsIsReportedAsError103() {
        String orderNo = backend.dispatchOrder();
        // Two direct posts move the order forward, so the screen opens at the order_status_3
        // stage, the stage in which the track is uploaded.
        TripTests.post(ServerApi.Api.ARRIVE_RESERVATION, orderNo);
        TripTests.post(ServerApi.Api.CONFIRM_GET_ON_URL, orderNo);
        // Pointing track uploads at a local port with nothing listening makes every upload fail.
        // The app then logs each failure to the stub as type 103, with the order number and status
        // 6.
        ServerApi.trackBaseUrl = "http://127.0.0.1:1";
        open(orderNo, R.string.order_status_3);
        Waits.until(() -> backend.errorLogs().size() > 0);
        JsonObject log = backend.errorLogs().get(0).getAsJsonObject();
        assertEquals("103", log.get("type").getAsString());
        assertEquals(orderNo, log.get("orderNo").getAsString());
        assertEquals("6", log.get("orderStatus").getAsString());
    }

    @Test
    public void cancellingFromTheMoreMenuEndsTheOrder() {
        String orderNo = backend.dispatchOrder();
        FastOrderDetailsActivity screen = open(orderNo, R.string.order_status_1);
        screen.mImageBtnMore.performClick();
        // getPopupWindow is static and takes the screen, returning the menu that the more button
        // opened.
        PopupWindow menu = FastOrderDetailsActivity.getPopupWindow(screen);
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.order_facing_cancel_text).performClick();
        // The server's answer shows in the confirm dialog, after the loading dialog.
        Waits.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button) != null);
        // The stub has already dropped the current order by the time the confirm dialog appears.
        // Confirming the dialog closes the screen, and the past order is recorded with result 1.
        assertEquals(null, backend.currentOrderNo());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(1, backend.pastOrders().get(0).getAsJsonObject().get("result").getAsInt());
    }

    @Test
    public void navigationOpensTheRoutePageTowardsThePickUp() {
        FastOrderDetailsActivity screen = open(backend.dispatchOrder(), R.string.order_status_1);
        screen.mLayoutBtnNav.performClick();
        Intent route = shadowOf(screen).getNextStartedActivity();
        assertEquals(RouteActivity.class.getName(), route.getComponent().getClassName());
    }

    @Test
    public void callingThePassengerDialsTheOrdersPhone() {
        // CALL_PHONE is granted before the screen opens, so confirming the call starts ACTION_CALL
        // directly, dialing the phone number of the stub's order.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        FastOrderDetailsActivity screen = open(backend.dispatchOrder(), R.string.order_status_1);
        screen.mImageBtnCall.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm_button).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912345678", call.getDataString());
    }
}
