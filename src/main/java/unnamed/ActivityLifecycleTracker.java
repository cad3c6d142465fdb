/*
 * As activity lifecycle callbacks, it uses onActivityStarted and onActivityStopped to keep a
 * static count of started activities and onActivityDestroyed to prune ActivityStack; the other
 * callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.dorrenor.sdcx.driver.ui.base.BaseApplication;

/**
 * Counts the started activities into BaseApplication.foregroundCount and takes destroyed ones off
 * the ActivityStack.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public final BaseApplication application;

    public ActivityLifecycleTracker(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Each start is paired with a stop, so the count is zero only when nothing is started; on
        // a switch the next activity starts before the last one stops, so it does not drop to zero
        // in between.
        BaseApplication.foregroundCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        BaseApplication.foregroundCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack.getInstance().remove(activity);
    }
}
