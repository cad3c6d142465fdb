package unnamed;

/**
 * Adds release() to Disposable.
 */
public interface Releasable extends Disposable {
    void release();
}
