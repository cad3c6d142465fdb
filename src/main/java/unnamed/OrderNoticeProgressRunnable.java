/*
 * Advances the order notice fragment's progress bar by 40 on each run; ProgressBar clamps the
 * value at its maximum.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.fragment.OrderNoticeFragment;

public class OrderNoticeProgressRunnable implements Runnable {
    public final OrderNoticeFragment fragment;

    public OrderNoticeProgressRunnable(OrderNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        OrderNoticeFragment.getProgressBar(this.fragment).incrementProgressBy(40);
    }
}
