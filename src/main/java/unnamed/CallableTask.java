/*
 * Runs one callable on behalf of another thread and reports back through objects that thread
 * supplies: a result holder, a running flag, and a lock with its condition.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

// Runs the callable, stores its result, then clears the flag and signals the waiting thread.
public class CallableTask implements Runnable {
    public final SyncRunner owner;
    /**
     * Receives the callable's return value; if call throws, it keeps whatever it held before.
     */
    public final AtomicReference result;
    public final Callable callable;
    public final ReentrantLock lock;
    public final AtomicBoolean running;
    public final Condition condition;

    public CallableTask(SyncRunner owner, AtomicReference result,
                 Callable callable, ReentrantLock lock,
                 AtomicBoolean running, Condition condition) {
        this.owner = owner;
        this.result = result;
        this.callable = callable;
        this.lock = lock;
        this.running = running;
        this.condition = condition;
    }

    @Override
    public void run() {
        try {
            // A thrown Exception is swallowed and control still falls through to the lock block,
            // so the flag is cleared and the signal sent even when the call fails.
            result.set(callable.call());
        } catch (Exception e) {
            // ignore
        }
        // Clearing the flag and signalling while holding the lock means a thread that checks the
        // flag under this same lock cannot miss the wake-up.
        lock.lock();
        try {
            running.set(false);
            condition.signal();
        } finally {
            lock.unlock();
        }
    }
}
