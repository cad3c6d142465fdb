/*
 * Holds the shared tag string that timer-driven requests are marked with.
 */
package unnamed;

/**
 * Tags of requests that are cancelled as a group.
 */
public class RequestTags {
    public static final String TIMER_TAG = "timer_request";
}
