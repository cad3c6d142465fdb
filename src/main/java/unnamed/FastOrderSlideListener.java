/*
 * Advances a fast order to its next stage when the driver finishes the slide gesture on the
 * details screen. The slider is hidden and made untouchable first. The activity's current order
 * status then selects which presenter call runs for ServerApi.currentOrderNo, with address and
 * coordinates read from the activity where that call takes them.
 */
package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.ui.activity.FastOrderDetailsActivity;
import cn.dorrenor.sdcx.driver.ui.base.BaseApplication;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;
import cn.dorrenor.sdcx.driver.widget.SlideRightViewDragHelper;

public class FastOrderSlideListener implements SlideRightViewDragHelper.OnSlideListener {
    public final FastOrderDetailsActivity activity;

    public FastOrderSlideListener(FastOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlideFinished(int left, int top, int dx, int dy) {
        // Hiding the slider and disabling dragging before any request goes out keeps the same
        // slide from being repeated while this step is handled.
        activity.mLayoutSlide.setVisibility(View.GONE);
        activity.mDragHelper.setTouchable(false);

        // Statuses other than 3, 4, 5, 6 and 13 send no request, yet the slider still stays hidden
        // and untouchable.
        switch (FastOrderDetailsActivity.getOrderStatus(activity)) {
            case 3:
                FastOrderDetailsActivity.getOrderPresenter(activity).departForPickup(ServerApi.currentOrderNo);
                break;
            case 4:
                // Statuses 4 and 5 log an analytics event before calling the presenter; status 3
                // logs none.
                ActivityAnalytics.onEvent(activity, "slide_passenger_arrival");

                FastOrderDetailsActivity.getOrderPresenter(activity).arriveAtPickup(ServerApi.currentOrderNo,
                        FastOrderDetailsActivity.getLatitude(activity),
                        FastOrderDetailsActivity.getLongitude(activity));
                break;
            case 5:
                ActivityAnalytics.onEvent(activity, "slide_passenger_pick");
                FastOrderDetailsActivity.getOrderPresenter(activity).pickUpPassenger(ServerApi.currentOrderNo,
                        FastOrderDetailsActivity.getAddress(activity),
                        FastOrderDetailsActivity.getLatitude(activity),
                        FastOrderDetailsActivity.getLongitude(activity));
                break;
            // These statuses show loading, cancel pending requests and end the trip.
            case 6:
            case 13:
                LoadingDialogHelper.show(activity);
                BaseApplication.getInstance().cancelAllRequests();
                FastOrderDetailsActivity.getOrderPresenter(activity).arriveDestination(ServerApi.currentOrderNo,
                        FastOrderDetailsActivity.getAddress(activity),
                        FastOrderDetailsActivity.getLatitude(activity),
                        FastOrderDetailsActivity.getLongitude(activity));
                break;
        }
    }
}
