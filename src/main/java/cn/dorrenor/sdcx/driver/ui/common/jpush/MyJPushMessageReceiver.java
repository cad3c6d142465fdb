/*
 * Receives JPush results for alias, tag, tag-check and mobile-number operations. Each result is
 * first passed, with its context and message, to the shared JPushResultHandler instance. After
 * that the base receiver gets the same call.
 */
package cn.dorrenor.sdcx.driver.ui.common.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import unnamed.JPushResultHandler;

/**
 * @Description 极光推送别名、标签、手机号操作结果回调
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {


    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The app's handler runs before the superclass call, so it sees each result before the
        // library's own handling does.
        JPushResultHandler.getInstance().onAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context,jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushResultHandler.getInstance().onCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context,jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushResultHandler.getInstance().onMobileNumberResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context,jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushResultHandler.getInstance().onTagResult(context, jPushMessage);
        super.onTagOperatorResult(context,jPushMessage);
    }
}
