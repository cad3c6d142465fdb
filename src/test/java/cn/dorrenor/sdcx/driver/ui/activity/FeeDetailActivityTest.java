/*
 * One Robolectric test opens FeeDetailActivity for the stub's seed order, using
 * ServerApi.authToken from a stub login. It waits for the fee lines to load into the RecyclerView,
 * then checks the number of lines, the vehicle label and the total.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.Waits;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** U20: the fee breakdown of a finished order. */
@RunWith(RobolectricTestRunner.class)
public class FeeDetailActivityTest {

    @Test
    public void showsTheOrdersTotalCarTypeAndFeeLines() {
        BackendStub backend = BackendStub.start();
        backend.reset();
        ServerApi.authToken = backend.loginElsewhere();
        FeeDetailActivity screen = Robolectric.buildActivity(FeeDetailActivity.class,
                new Intent().putExtra("order_no", "SD202600000001")).setup().get();
        RecyclerView lines = screen.findViewById(R.id.m_RecyclerView1);
        Waits.until(() -> lines.getAdapter().getItemCount() > 0);
        // Start fee, mileage fee and the 5.00 parking fee of the seed order.
        assertEquals(3, lines.getAdapter().getItemCount());
        assertEquals("经济型 比亚迪秦", ((TextView) screen.findViewById(R.id.text_vehType)).getText().toString());
        double total = Double.parseDouble(((TextView) screen.findViewById(R.id.text_totalFee)).getText().toString());
        // Double.compare returns 1 only when the total is greater than 15.0, so this checks that
        // the total exceeds 15 rather than matching an exact sum.
        assertEquals(1, Double.compare(total, 15.0));
    }
}
