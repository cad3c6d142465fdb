/*
 * Polls by idling the main looper, checking the condition and sleeping 20 ms between tries; it
 * fails after about 10 seconds of wall-clock time.
 */
package cn.dorrenor.sdcx.driver;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Runs the main looper until a condition holds, for work that the app hands to other threads. */
public final class Waits {
    private Waits() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            // Checked after idling, so a result posted back to the main thread counts on the first
            // try.
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is tested only after a failed check, so a condition met on the last
            // pass still returns.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
