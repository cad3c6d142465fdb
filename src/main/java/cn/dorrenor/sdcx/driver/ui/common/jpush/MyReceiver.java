/*
 * Handles JPush broadcasts. Every broadcast copies the title, message and extra fields from the
 * intent extras into this receiver's public fields, then branches on the intent action. A
 * notification-received broadcast stores the notification id. A notification-opened broadcast
 * hands the bundle to processExtra, which stores the extra string and calls onExtraReceived only
 * when that string is non-null. Later broadcasts overwrite the stored fields.
 */
package cn.dorrenor.sdcx.driver.ui.common.jpush;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;

/**
 * @Description
 * 1.、设备注册成功会发送广播 会返回的 registrationId（唯一标识）
 * 2、收到推送消息广播   消息的内容、标题、自定义的扩展字段   点击通知广播
 */
public class MyReceiver extends BroadcastReceiver {

    public String title;
    public String message;
    public String extra;
    /**
     * Set only by notification-received broadcasts, and keeps its last value through other
     * actions.
     */
    public int notificationId;
    /**
     * Set only through processExtra, so it changes only when a notification is opened.
     */
    public String extraData;


    @SuppressLint("NewApi")
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent must carry extras, because the bundle is used on the next line without a null
        // check.
        Bundle bundle = intent.getExtras();
        title = bundle.getString("cn.jpush.android.TITLE");
        message = bundle.getString("cn.jpush.android.MESSAGE");
        extra = bundle.getString("cn.jpush.android.EXTRA");
        if (!TextUtils.isEmpty(extra) && !"{}".equals(extra)) {

        }

        // 获取注册返回的唯一ID，每台设备都有唯一的ID。
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            bundle.getString("cn.jpush.android.REGISTRATION_ID");
        }
        // 收到推送消息
        else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
        }
        // 收到推送通知
        else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        }

        // 用户点击打开通知
        else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            processExtra(context, bundle);

        }

        // 用户收到RICH PUSH CALLBACK
        else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

        }
        // 接收到连接状态变化的广播。
        else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
        }
    }


    // 收到推送通知extra数据
    public final void processExtra(Context context, Bundle bundle) {
        // Reads the same key that onReceive stored in extra. A null value skips the callback, but
        // an empty string still reaches it.
        extraData = bundle.getString("cn.jpush.android.EXTRA");
        // onExtraReceived declares JSONException, so the call is wrapped; a thrown exception is
        // printed and then swallowed.
        try {
            if (extraData != null) {
                onExtraReceived(context);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    public final void onExtraReceived(Context context) throws JSONException {

    }

}
