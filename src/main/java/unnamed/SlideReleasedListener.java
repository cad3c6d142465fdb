/*
 * Runs when the surcharge screen's slider reaches its end and sends the order number and the four
 * fees, taken from the activity's fields, to the order presenter.
 */
package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.ui.activity.AddSurchargeActivity;
import cn.dorrenor.sdcx.driver.widget.SlideRightViewDragHelper;

/**
 * Slid to the end: the fees with the entered surcharges go to be confirmed; a refusal gives the
 * slider back (AddSurchargeActivity.onFailure).
 */
public class SlideReleasedListener implements SlideRightViewDragHelper.OnSlideListener {
    public final AddSurchargeActivity activity;

    public SlideReleasedListener(AddSurchargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlideFinished(int left, int top, int dx, int dy) {
        // Hiding the slider and disabling touch keep a second slide from sending the fees again
        // while the first request runs.
        activity.mLayoutSlide.setVisibility(View.GONE);
        activity.mDragHelper.setTouchable(false);
        activity.orderPresenter.confirmFees(activity.orderNo, activity.highFee, activity.stopFee, activity.bridgeFee, activity.otherFee);
    }
}
