/*
 * Three process-wide static times, each 0 until it is set.
 */
package unnamed;

/**
 * Timestamps of the current session, reset with the server state.
 */
public class SessionTimestamps {
    public static long firstTimestamp;
    public static long secondTimestamp;
    public static long thirdTimestamp;
}
