/*
 * Parses decimal text, falling back to 0.
 */
package unnamed;

/**
 * Lenient numbers from server and input text: empty or unreadable text counts as 0.
 */
public class NumberUtils {

    public static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * A coordinate of 0 (or none) is no place to route to.
     */
    public static boolean isInvalidCoordinate(String text) {
        // "NaN" parses to NaN, which is not equal to 0, so it counts as valid.
        return parseDouble(text) == 0;
    }
}
