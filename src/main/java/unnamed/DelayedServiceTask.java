/*
 * Wraps the service start in a Runnable so it can be posted with a delay; each run issues a new
 * startService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.dorrenor.sdcx.driver.ui.service.IFlyService;

/**
 * 启动语音播报服务
 */
public class DelayedServiceTask implements Runnable {
    public final Context context;

    public DelayedServiceTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        context.startService(new Intent(context, IFlyService.class));
    }
}
