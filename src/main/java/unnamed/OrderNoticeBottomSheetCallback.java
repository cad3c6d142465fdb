/*
 * Closes the new-order notice once its bottom sheet is swiped to the hidden state. Other states
 * and slide progress are ignored.
 */
package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.ui.fragment.OrderNoticeFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 新订单提示被划走时关闭提示
 */
public class OrderNoticeBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final OrderNoticeFragment fragment;
    public final BottomSheetBehavior behavior;

    public OrderNoticeBottomSheetCallback(OrderNoticeFragment fragment, BottomSheetBehavior behavior) {
        this.fragment = fragment;
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // The isAdded check skips a fragment that is already detached. dismissAllowingStateLoss
        // still works after the activity's state has been saved.
        if (newState == BottomSheetBehavior.STATE_HIDDEN && fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
