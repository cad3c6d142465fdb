/*
 * Runnable that, when run, starts the long-connection service again through NettyServiceHelper,
 * passing the MainActivity it holds.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.MainActivity;

/**
 * 长链接断开后重新启动服务
 */
public class NettyReconnectRunnable implements Runnable {
    public final MainActivity activity;

    public NettyReconnectRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NettyServiceHelper.startNettyService(activity);
    }
}
