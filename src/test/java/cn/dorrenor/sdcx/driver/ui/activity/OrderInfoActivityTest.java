/*
 * Builds OrderInfoActivity for one order number and checks the panel shown for each status, the
 * track or route drawn, the fee detail screen and the customer-service call. Robolectric replaces
 * AMap with LineRecordingMap, whose static lists record the polylines and marker positions the
 * screen sends, so the tests read the drawing from there. setUp puts the driver on duty through
 * TripTests and empties the recorded lines.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import backend.BackendStub;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.Waits;
import cn.dorrenor.sdcx.driver.ui.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** U19: one trip's details, panel by status, its driven track, fee detail and customer service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OrderInfoActivityTest.LineRecordingMap.class, instrumentedPackages = "com.amap.api.maps")
public class OrderInfoActivityTest {

    /** The map draws nothing here; this records the lines and markers the screen hands it, until it is cleared. */
    @Implements(AMap.class)
    public static class LineRecordingMap {
        /**
         * Static lists are shared by every test in this class. setUp empties lines, and markers
         * are only emptied when the screen itself calls clear.
         */
        static final List<PolylineOptions> lines = new ArrayList<>();
        static final List<LatLng> markers = new ArrayList<>();

        @Implementation
        protected Polyline addPolyline(PolylineOptions options) {
            lines.add(options);
            // A Polyline built from the options is returned so the caller gets an object, not
            // null. addMarker returns null.
            return new Polyline(null, options, "");
        }

        @Implementation
        protected Marker addMarker(MarkerOptions options) {
            markers.add(options.getPosition());
            return null;
        }

        @Implementation
        protected void clear() {
            lines.clear();
            markers.clear();
        }
    }

    BackendStub backend;

    @Before
    public void setUp() {
        backend = TripTests.driverOnDuty();
        LineRecordingMap.lines.clear();
    }

    private static OrderInfoActivity open(String orderNo) {
        // The order number is passed as the "order_no" extra, which is the key the list and info
        // screens use.
        return Robolectric.buildActivity(OrderInfoActivity.class, new Intent().putExtra("order_no", orderNo)).setup().get();
    }

    @Test
    public void aFinishedTripShowsItsFareAndTrackAndOpensItsFeeDetail() {
        OrderInfoActivity screen = open("SD202600000001");
        Waits.until(() -> screen.mLayoutBottomFinish.getVisibility() == View.VISIBLE);
        assertEquals("订单号：SD202600000001", screen.mTextOrderNo.getText().toString());
        // For a finished trip the amount due shows the same text as the fare.
        assertEquals(screen.mTextMoney.getText().toString(), screen.mTextArrears.getText().toString());
        assertEquals(View.GONE, screen.mLayoutBottomCancel.getVisibility());
        // The driven track of the seed order, four points from start to end.
        Waits.until(() -> !LineRecordingMap.lines.isEmpty());
        List<LatLng> track = LineRecordingMap.lines.get(0).getPoints();
        assertEquals(4, track.size());
        assertEquals(new LatLng(39.9966, 116.4805), track.get(0));
        assertEquals(new LatLng(39.9334, 116.4543), track.get(3));

        screen.mTextBtnCheckInfo.performClick();
        Intent fees = shadowOf(screen).getNextStartedActivity();
        assertEquals(FeeDetailActivity.class.getName(), fees.getComponent().getClassName());
        assertEquals("SD202600000001", fees.getStringExtra("order_no"));
    }

    @Test
    public void aTripUnderWayShowsItsPlannedRouteWithStartAndEndMarkers() {
        // dispatchOrder returns the new order's number, so the screen opens on a trip that is
        // under way.
        open(backend.dispatchOrder());
        Waits.until(() -> !LineRecordingMap.lines.isEmpty());
        List<LatLng> route = LineRecordingMap.lines.get(0).getPoints();
        // The route's first and last points must each have a marker, which ties the start and end
        // markers to the drawn route.
        assertTrue(LineRecordingMap.markers.contains(route.get(0)));
        assertTrue(LineRecordingMap.markers.contains(route.get(route.size() - 1)));
    }

    @Test
    public void aCancelledTripShowsTheCancelPanelAndTip() {
        OrderInfoActivity screen = open("SD202600000002");
        Waits.until(() -> screen.mLayoutBottomCancel.getVisibility() == View.VISIBLE);
        assertEquals("订单已取消", screen.mTextTopTip.getText().toString());
        assertEquals(View.GONE, screen.mLayoutBottomFinish.getVisibility());
    }

    @Test
    public void customerServiceConfirmCallsTheServicePhone() {
        // CALL_PHONE is granted, so confirming starts ACTION_CALL directly instead of asking for
        // permission.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        OrderInfoActivity screen = open("SD202600000001");
        // The phone number arrives with the order reply. Tapping before it is loaded would dial an
        // empty number.
        Waits.until(() -> !screen.servicePhone.isEmpty());
        screen.findViewById(R.id.topbar_right_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_button).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-6688", call.getDataString());
    }
}
