package unnamed;

import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

public class DismissActivityRunnable implements Runnable {

    public final BaseActivityHolder holder;

    public DismissActivityRunnable(BaseActivityHolder baseActivityHolder) {
        this.holder = baseActivityHolder;
    }

    @Override
    public void run() {
        // The holder's activity is read when this runs, not when it is constructed.
        BaseActivity.handleNetworkChange(this.holder.activity);
    }
}
