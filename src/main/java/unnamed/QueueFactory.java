package unnamed;

import io.reactivex.internal.queue.SpscArrayQueue;

public final class QueueFactory {
    public static <T> ItemQueue<T> createQueue(int capacityHint) {
        if (capacityHint < 0) {
            // negative hint: growable queue sized by its magnitude
            return new GrowableQueue<T>(-capacityHint);
        }
        return new SpscArrayQueue<T>(capacityHint);
    }

    /**
     * A negative capacity, as in createQueue, requests Long.MAX_VALUE, meaning no limit; -1 and
     * -16 behave the same.
     */
    public static void requestItems(RequestHandle s, int capacity) {
        s.request(capacity < 0 ? Long.MAX_VALUE : capacity);
    }
}
