package unnamed;

/**
 * The runner that hands a CallableTask to another thread and waits for it.
 */
public class SyncRunner {
}
