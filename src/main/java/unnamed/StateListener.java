package unnamed;

/**
 * Listener for changes to an enabled flag and an integer progress value.
 */
public interface StateListener {
    void onEnabledChanged(boolean enabled);
    void onProgressChanged(int progress);
}
