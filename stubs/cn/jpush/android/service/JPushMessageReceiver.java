// Stand-in for JPush (Android SDK not served on Maven Central; needs JPush's push servers): the
// receiver of the results of alias, tag and mobile-number operations.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_OPERATION = "cn.jpush.android.OPERATION";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final int OPERATION_ALIAS = 1;
    public static final int OPERATION_TAGS = 2;
    public static final int OPERATION_CHECK_TAG = 3;
    public static final int OPERATION_MOBILE_NUMBER = 4;
    public static final int ERROR_INVALID_ALIAS = 6003;

    /** Hands the result of an operation to the method for its kind (JPushInterface makes alias ones). */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the four operation results are handled here, while JPush's receiver also gets
        // custom messages, notifications and connection changes.
        if (!ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) return;
        JPushMessage message = new JPushMessage(intent.getIntExtra(EXTRA_SEQUENCE, 0),
                intent.getIntExtra(EXTRA_ERROR_CODE, 0), intent.getStringExtra(EXTRA_ALIAS));
        switch (intent.getIntExtra(EXTRA_OPERATION, 0)) {
            case OPERATION_ALIAS:
                onAliasOperatorResult(context, message);
                break;
            case OPERATION_TAGS:
                onTagOperatorResult(context, message);
                break;
            case OPERATION_CHECK_TAG:
                onCheckTagOperatorResult(context, message);
                break;
            case OPERATION_MOBILE_NUMBER:
                onMobileNumberOperatorResult(context, message);
                break;
            default:
                break;
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
