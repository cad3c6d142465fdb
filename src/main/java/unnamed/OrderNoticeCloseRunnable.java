/*
 * Closes the new-order notice when run. It acts only if the fragment is still attached, since a
 * posted task may run after it has gone.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.fragment.OrderNoticeFragment;

/**
 * 新订单提示第三步：关闭提示
 */
public class OrderNoticeCloseRunnable implements Runnable {
    public final OrderNoticeFragment fragment;

    public OrderNoticeCloseRunnable(OrderNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
