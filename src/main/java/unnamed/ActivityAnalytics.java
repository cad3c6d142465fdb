/*
 * A thin static wrapper passing a context and event id straight to MobclickAgent.onEvent.
 */
package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Custom analytics events through Umeng.
 */
public class ActivityAnalytics {

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
