/*
 * Holds only an on/off flag, which starts false.
 */
package unnamed;

/**
 * Render-time tracker of an AnimationComposition; it only records whether tracking is on.
 */
public class PerformanceTracker {
    public boolean enabled = false;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
