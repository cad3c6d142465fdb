/*
 * Forwards LifecycleListener start and stop events to LifecycleController's static handleStart and
 * handleStop, passing no arguments.
 */
package unnamed;

public class CallbackAdapter implements LifecycleListener {
    public final LifecycleController.Callback callback;

    public CallbackAdapter(LifecycleController.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        LifecycleController.handleStart();
    }

    @Override
    public void stop() {
        LifecycleController.handleStop();
    }
}
