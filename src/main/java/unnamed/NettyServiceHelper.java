/*
 * Static helpers around the Netty background service. They start or stop it depending on whether
 * the system already lists it as running. Outgoing data is not sent to the service directly; it is
 * handed on by posting an "upload_net" MessageEvent on the default EventBus for whichever
 * subscriber handles it.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.request.NettyRequest;
import cn.dorrenor.sdcx.driver.ui.common.Netty4x.NettyService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class NettyServiceHelper {

    /**
     * Fills the object from NettyRequest.getInstance() in place with code 0, the given method, an
     * empty msg and the map converted to JSON, then posts it. The round trip through JsonUtils
     * makes the payload a JSONObject.
     */
    public static void uploadNetData(Map<String, Object> map, String method) {
        JSONObject object = new JSONObject(map);
        NettyRequest request = NettyRequest.getInstance();
        request.setCode(0);
        request.setMethod(method);
        request.setMsg("");
        request.setCon(JsonUtils.parseObject(object.toString(), JSONObject.class));
        EventBus.getDefault().post(new MessageEvent("upload_net", request));
    }

    public static void stopNettyService(Context context) {
        if (isServiceRunning(context, "cn.dorrenor.sdcx.driver.ui.common.Netty4x.NettyService")) {
            Intent intent = new Intent(context, NettyService.class);
            Objects.requireNonNull(context).stopService(intent);
        }

    }

    public static void startNettyService(Context context) {
        if (!isServiceRunning(context, "cn.dorrenor.sdcx.driver.ui.common.Netty4x.NettyService")) {
            // From Android 8.0, background starts must use startForegroundService, and the service
            // is then expected to call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(context, NettyService.class);
                Objects.requireNonNull(context).startForegroundService(intent);
            } else {
                Intent intent = new Intent(context, NettyService.class);
                Objects.requireNonNull(context).startService(intent);
            }
        }

    }

    public static boolean isServiceRunning(Context context, String serviceClassName) {
        if (TextUtils.isEmpty(serviceClassName)) {
            return false;
        } else {
            // Only the first 30 running services are checked, so a match beyond that count reports
            // false. An empty name returns false without querying.
            List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                    .getRunningServices(30);

            for (int i = 0; i < runningServices.size(); ++i) {
                if (runningServices.get(i).service.getClassName().equals(serviceClassName)) {
                    return true;
                }
            }

            return false;
        }
    }
}
