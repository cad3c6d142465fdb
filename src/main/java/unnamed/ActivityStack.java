/*
 * A lazily created singleton list of activities in creation order, its last element being the top.
 * The finishing methods take an activity off the list before calling finish, and loops that remove
 * walk a copy so the removal cannot disturb the iteration.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, bottom first. Every screen adds itself when created and is taken off when
 * destroyed (ActivityLifecycleTracker).
 */
public class ActivityStack {

    public static ActivityStack instance;

    public final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Takes the activities of this class off the stack without finishing them.
     */
    public void removeActivity(Class<?> cls) {
        // Walks a copy because the loop removes from activities.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activities.remove(activity);
            }
        }
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            // Skips finish for an activity already finishing, so a repeated call does nothing
            // more.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Finishes every activity above the topmost one of this class, which comes back to the front.
     */
    public void finishAbove(Class<?> cls) {
        // With [Main, Order, Pay, Detail] and cls Order, index stops at 1 and Detail then Pay are
        // finished from the top down; if cls is absent, index ends at -1 and nothing is finished.
        int index = activities.size() - 1;
        while (index >= 0 && activities.get(index).getClass() != cls) {
            index--;
        }
        // i counts down, so taking the top element off each pass leaves the lower indices valid.
        for (int i = activities.size() - 1; index >= 0 && i > index; i--) {
            finishActivity(activities.get(i));
        }
    }

    public void finishAllExcept(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != cls) {
                finishActivity(activity);
            }
        }
    }

    /**
     * context is not read; only the class and the finishing state decide.
     */
    public boolean isActivityExist(Class<?> cls, Context context) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
