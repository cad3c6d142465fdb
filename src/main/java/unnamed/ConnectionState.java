/*
 * volatile makes a write on one thread visible to readers on other threads without locking.
 */
package unnamed;

/**
 * 长链接是否已连上
 */
public class ConnectionState {

    public static volatile boolean connected;
}
