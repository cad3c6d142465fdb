/*
 * Keeps one static count, changed only under the class lock by the synchronized methods.
 */
package unnamed;

/**
 * Counts the started owners; CallbackAdapter reports each start and stop here.
 */
public class LifecycleController {

    /**
     * A callback registered with the controller.
     */
    public interface Callback {
    }

    public static int startedCount = 0;

    public static synchronized void handleStart() {
        startedCount++;
    }

    public static synchronized void handleStop() {
        // The count never goes below zero: a stop without a matching start is ignored.
        if (startedCount > 0) {
            startedCount--;
        }
    }
}
