/*
 * Checks isRegistered first, so calling it on an object that is already registered does nothing
 * instead of throwing.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers a subscriber with the default event bus once: BaseActivity has already registered
 * every screen, and greenrobot's bus refuses a second registration.
 */
public final class EventBusHelper {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }
}
