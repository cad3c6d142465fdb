// Stand-in for JPush (Android SDK not served on Maven Central; needs JPush's push servers): keeps
// this device's alias and answers each alias operation, as JPush does, with a
// "cn.jpush.android.intent.RECEIVE_MESSAGE" broadcast to the app's JPushMessageReceiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Sets the alias; the receiver's onAliasOperatorResult gets the result. */
    public static void setAlias(Context context, int sequence, String alias) {
        if (alias == null || alias.isEmpty()) {
            answerAlias(context, sequence, JPushMessageReceiver.ERROR_INVALID_ALIAS, alias);
            return;
        }
        // Unlike JPush, which sets the alias on its push servers and then reports back, this stub
        // keeps the alias only in the app's own preferences and answers at once, so only a null or
        // empty alias is ever rejected.
        prefs(context).edit().putString("alias", alias).apply();
        answerAlias(context, sequence, 0, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        answerAlias(context, sequence, 0, null);
    }

    public static void getAlias(Context context, int sequence) {
        answerAlias(context, sequence, 0, prefs(context).getString("alias", null));
    }

    private static void answerAlias(Context context, int sequence, int errorCode, String alias) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .addCategory(context.getPackageName())
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_OPERATION, JPushMessageReceiver.OPERATION_ALIAS)
                .putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, sequence)
                .putExtra(JPushMessageReceiver.EXTRA_ERROR_CODE, errorCode)
                .putExtra(JPushMessageReceiver.EXTRA_ALIAS, alias);
        context.sendBroadcast(intent);
    }
}
