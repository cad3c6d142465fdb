/*
 * Picks RxJava queue types and request amounts from one capacity hint, where a negative hint means
 * unbounded.
 */
package unnamed;

import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import org.reactivestreams.Subscription;

public final class QueueFactory {
    public static <T> SimpleQueue<T> createQueue(int capacityHint) {
        if (capacityHint < 0) {
            // negative hint: growable queue sized by its magnitude
            return new SpscLinkedArrayQueue<T>(-capacityHint);
        }
        return new SpscArrayQueue<T>(capacityHint);
    }

    public static void requestItems(Subscription s, int capacity) {
        // A negative capacity requests Long.MAX_VALUE, which Reactive Streams treats as unbounded
        // demand. For example, -16 requests everything and 16 requests 16.
        s.request(capacity < 0 ? Long.MAX_VALUE : capacity);
    }
}
