/*
 * Pair of callbacks an owner calls as it starts and stops.
 */
package unnamed;

/**
 * Told when its owner starts and stops.
 */
public interface LifecycleListener {
    void start();

    void stop();
}
