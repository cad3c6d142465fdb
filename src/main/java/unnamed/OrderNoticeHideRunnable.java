/*
 * Hides the new-order notice's progress bar when run. GONE also frees the bar's layout space.
 */
package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.ui.fragment.OrderNoticeFragment;

/**
 * 新订单提示第二步：隐藏进度条
 */
public class OrderNoticeHideRunnable implements Runnable {
    public final OrderNoticeFragment fragment;

    public OrderNoticeHideRunnable(OrderNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        OrderNoticeFragment.getProgressBar(fragment).setVisibility(View.GONE);
    }
}
