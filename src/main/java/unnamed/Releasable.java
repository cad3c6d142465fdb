/*
 * A Disposable that also exposes an explicit release operation.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Releasable extends Disposable {
    void release();
}
