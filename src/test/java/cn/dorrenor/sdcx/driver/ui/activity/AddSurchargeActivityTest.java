/*
 * Robolectric tests of AddSurchargeActivity against a BackendStub whose driver is on duty and
 * whose order has reached its destination. setUp makes that order current in
 * ServerApi.currentOrderNo before each test opens the fee screen through TripTests.feeScreen. Each
 * test types fees into the screen's fields, reads the shown total back as a BigDecimal, and slides
 * or clicks the screen's controls. It then checks both the views and what the stub recorded: the
 * paid order, the order status, or the duty state.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.BackendStub;

import cn.dorrenor.sdcx.driver.Waits;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

/** U16-U17: surcharges on the finished trip, their confirmation, and collecting the car. */
@RunWith(RobolectricTestRunner.class)
public class AddSurchargeActivityTest {
    BackendStub backend;
    String orderNo;

    @Before
    public void setUp() {
        backend = TripTests.driverOnDuty();
        orderNo = TripTests.orderAtDestination(backend);
        ServerApi.currentOrderNo = orderNo;
    }

    /**
     * Parses the shown total text, so the total view must hold a plain decimal number; anything
     * else throws NumberFormatException and fails the test.
     */
    private static BigDecimal total(AddSurchargeActivity screen) {
        return new BigDecimal(screen.mTextTotalFee.getText().toString());
    }

    @Test
    public void surchargesAddToTheTotalAndAreConfirmed() {
        AddSurchargeActivity screen = TripTests.feeScreen(orderNo);
        BigDecimal fare = total(screen);
        screen.mEditHigh.setText("12.5");
        screen.mEditStop.setText("5");
        // compareTo is used instead of equals because BigDecimal.equals also compares scale. For
        // example, with a fare of 20.00, adding 17.5 gives 37.50, which equals would reject
        // against a shown "37.5" while compareTo returns 0.
        assertEquals(0, fare.add(new BigDecimal("17.5")).compareTo(total(screen)));

        TripTests.slide(screen.mDragHelper);
        Waits.until(() -> screen.mLayoutContinue.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.mLayoutFee.getVisibility());
        // Once the fees are confirmed, the screen clears the current order number. The stub lists
        // the paid order first among its past orders, with each fee at two decimals, so "12.5"
        // comes back as "12.50".
        assertEquals("", ServerApi.currentOrderNo);
        JsonObject paid = backend.pastOrders().get(0).getAsJsonObject();
        assertEquals(orderNo, paid.get("orderNo").getAsString());
        assertEquals("12.50", paid.get("highFee").getAsString());
        assertEquals("5.00", paid.get("stopFee").getAsString());
    }

    @Test
    public void aFeeThatIsNoNumberCountsAsNothingAndANegativeOneIsRefused() {
        AddSurchargeActivity screen = TripTests.feeScreen(orderNo);
        BigDecimal fare = total(screen);
        screen.mEditBridge.setText("abc");
        // Text that does not parse adds nothing, so the total stays equal to the fare.
        assertEquals(0, fare.compareTo(total(screen)));

        screen.mEditStop.setText("-5");
        TripTests.slide(screen.mDragHelper);
        Waits.until(() -> "附加费金额不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, screen.mLayoutSlide.getVisibility());
        // The refused slide leaves the slide control showing and the stub's order still at status
        // 14.
        assertEquals(14, backend.currentOrderStatus());
    }

    @Test
    public void collectingTheCarEndsTheShift() {
        // The payment is started through the server first, so the fee screen opens in the state
        // that offers collecting the car.
        TripTests.post(ServerApi.Api.TO_START_PAYMENT_URL, orderNo);
        AddSurchargeActivity screen = TripTests.feeScreen(orderNo);
        screen.mTextColletCar.performClick();
        // The screen closes half a second after the answer.
        Waits.until(() -> {
            // Each pass moves the main looper 500 ms forward so the delayed close can run; without
            // this, isFinishing would never turn true.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return screen.isFinishing();
        });
        assertFalse(backend.onDuty());
        assertTrue(screen.receivingCar);
    }
}
