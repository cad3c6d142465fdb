package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Custom analytics events through Umeng; the three names are one call.
 */
public class ActivityAnalytics {

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void recordEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void trackEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }
}
