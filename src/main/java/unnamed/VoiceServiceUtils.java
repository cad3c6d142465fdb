/*
 * Stops the speech-playback service IFlyService, or sends text for it to speak. If the service is
 * running, playVoice posts the text as a sticky EventBus event. Otherwise it stops the service,
 * schedules DelayedServiceTask after 500 ms and DelayedVoiceTask with the text after 1000 ms.
 * Running state comes from isServiceRunning, which scans the system's list of running services.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.ui.base.BaseApplication;
import cn.dorrenor.sdcx.driver.ui.service.IFlyService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/*语音播报服务工具*/
public class VoiceServiceUtils {

    /*停止语音播报*/
    public static void stopVoiceService(Context context) {
        if (isServiceRunning(context, "cn.dorrenor.sdcx.driver.ui.service.IFlyService")) {
            Intent iflyIntent = new Intent(context, IFlyService.class);
            Objects.requireNonNull(context).stopService(iflyIntent);
        }
    }

    /*播放语音*/
    public static void playVoice(Context context, String voiceText) {
        Logger.debug("讯飞语音" + context + "   " + voiceText);
        if (isServiceRunning(context, "cn.dorrenor.sdcx.driver.ui.service.IFlyService")) {
            // Sticky posting keeps the last event for subscribers that register later.
            EventBus.getDefault().postSticky(new MessageEvent("play_voice", voiceText));
        }else{
            Intent iflyIntent = new Intent(context, IFlyService.class);
            context.stopService(iflyIntent);
            BaseApplication.getInstance().postDelayed(new DelayedServiceTask(context), 500L);
            BaseApplication.getInstance().postDelayed(new DelayedVoiceTask(voiceText), 1000L);
        }
    }

    public static boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 30 running services are checked, so a match beyond that count is reported
        // as not running.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(30);
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className)) {
                isRunning = true;
            }
        }
        return isRunning;
    }
}
