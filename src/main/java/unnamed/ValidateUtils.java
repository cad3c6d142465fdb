/*
 * Validates typed mobile numbers against a single compiled pattern.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Checks of what the user types.
 */
public final class ValidateUtils {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static final Pattern PHONE_NUMBER = Pattern.compile("1[3-9]\\d{9}");

    public static boolean isPhoneNumber(String phone) {
        // Null is rejected, and matches() needs the whole string to fit, so a number with
        // surrounding spaces fails.
        return phone != null && PHONE_NUMBER.matcher(phone).matches();
    }
}
