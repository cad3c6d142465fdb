/*
 * Ends the new-order notice and moves on to the trip screen. It clears MainActivity's reference so
 * that a later notice starts from null.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.FastOrderDetailsActivity;
import cn.dorrenor.sdcx.driver.ui.activity.MainActivity;
import cn.dorrenor.sdcx.driver.ui.fragment.OrderNoticeFragment;

/**
 * 新订单提示结束：关掉提示，进入行程页
 */
public class OrderNoticeDismissRunnable implements Runnable {
    public final MainActivity activity;

    public OrderNoticeDismissRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        OrderNoticeFragment notice = activity.orderNoticeFragment;
        // The fragment may never have been shown, or may already be detached, by the time this
        // runs; both cases skip the dismiss.
        if (notice != null && notice.isAdded()) {
            notice.dismissAllowingStateLoss();
        }
        // Cleared even when no dismiss happened, so the activity never keeps a stale fragment.
        activity.orderNoticeFragment = null;
        activity.openActivity(FastOrderDetailsActivity.class);
    }
}
