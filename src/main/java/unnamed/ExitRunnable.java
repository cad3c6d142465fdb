/*
 * finishAffinity closes this task's activities first, then killProcess ends the process so no
 * service or thread keeps running.
 */
package unnamed;

import android.os.Process;

import cn.dorrenor.sdcx.driver.ui.activity.MainActivity;

/**
 * 双击返回退出：关闭所有页面并结束进程
 */
public class ExitRunnable implements Runnable {
    public final MainActivity activity;

    public ExitRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finishAffinity();
        Process.killProcess(Process.myPid());
    }
}
