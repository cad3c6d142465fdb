/*
 * Lists the trips in OrderListActivity ten per page, with eleven trips seeded, and checks the
 * first page, loading more until a page is empty, opening a row, and refreshing back to page one.
 * setUp waits for the first ten rows, so each test starts from a full first page. loadMore waits
 * for loading to stop before the count is read.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendStub;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** U18: the trip list, ten trips a page. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    OrderListActivity screen;

    @Before
    public void setUp() {
        BackendStub backend = TripTests.driverOnDuty();
        // Eight cancelled orders and the three of the seed: eleven trips, two pages.
        for (int i = 0; i < 8; i++) {
            backend.dispatchOrder();
            backend.cancelByPassenger();
        }
        screen = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // Ten of the eleven trips: the first page is full and one trip is left for the next page.
        Waits.until(() -> screen.adapter.getItemCount() == 10);
    }

    private void loadMore() {
        screen.mRefreshLayout.autoLoadMore();
        Waits.until(() -> !screen.mRefreshLayout.isLoading());
    }

    @Test
    public void listShowsTheTripsLoadsTheNextPageAndARowOpensItsOrder() {
        // Running the main looper lays out the list, so the row's view holder exists to be read.
        ShadowLooper.idleMainLooper();
        TextView status = screen.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_trip_status);
        // The first row is a cancelled trip, so the most recently added orders come first.
        assertEquals("已取消", status.getText().toString());

        loadMore();
        assertEquals(11, screen.adapter.getItemCount());
        // The eleventh trip, at index 10, is a seed order loaded with the second page.
        assertEquals("SD202600000003", screen.orderList.get(10).getOrderNo());
        // An empty page adds nothing.
        loadMore();
        assertEquals(11, screen.adapter.getItemCount());

        screen.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(screen.orderList.get(0).getOrderNo(), info.getStringExtra("order_no"));
    }

    @Test
    public void pullToRefreshStartsAgainFromPageOne() {
        loadMore();
        screen.mRefreshLayout.autoRefresh();
        Waits.until(() -> !screen.mRefreshLayout.isRefreshing() && screen.adapter.getItemCount() == 10);
        // A refresh sets the page number back to 1 and replaces the list with the first ten rows.
        assertEquals(1, screen.pageNum);
    }
}
