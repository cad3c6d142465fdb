/*
 * Holds one static method with an empty body, for places that need a callable action.
 */
package unnamed;

/**
 * 空操作
 */

public final class NoOps {

    public static void doNothing() {
        // no-op
    }

}
