/*
 * Reports network and location state changes to one optional listener. Network type is sent only
 * for connectivity-change broadcasts. Location enabled state is sent for every broadcast received.
 */
package cn.dorrenor.sdcx.driver.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import unnamed.AppUtils;
import unnamed.Logger;
import unnamed.StateListener;

public class NetBroadcastReceiver extends BroadcastReceiver {

    /**
     * Set through setNetListener. While it is null, broadcasts are logged but not passed on.
     */
    public StateListener mNetListener;

    /**
     * 这里往广播接收器里面传值,作为判断依据
     *
     * @param listener 网络监听接口
     */
    public void setNetListener(StateListener listener) {
        this.mNetListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getAction must be non-null here, or the equals call throws.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {


            // 获取当前网络状态
            int mobileNetType = AppUtils.getNetworkType(context);

            Logger.debug("当前网络状态 ==>NetBroadcastReceiver",""+mobileNetType);

            if (mNetListener != null) {
                mNetListener.onNetworkChanged(mobileNetType);
            }

        }
        // This sits outside the action check, so it runs for any intent this receiver gets.
        if (mNetListener != null) {
            this.mNetListener.onLocationEnabledChanged(AppUtils.isLocationEnabled());
        }
    }
}
