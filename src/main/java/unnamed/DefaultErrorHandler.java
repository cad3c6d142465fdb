/*
 * Logs only the throwable's toString, without a stack trace, and swallows the error.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Last-resort handler for errors RxJava cannot deliver: logged, not rethrown.
 */
public class DefaultErrorHandler implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Logger.error("undeliverable error: " + throwable);
    }
}
