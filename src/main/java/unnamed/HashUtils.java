/*
 * Turns text into the lower-case hex of its MD5 over the UTF-8 bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Request signing, second step: MD5 of the text as lower-case hex.
 */
public class HashUtils {

    public static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // %02x keeps a leading zero so each byte gives two digits (32 for MD5), and a
                // negative byte such as -1 prints as ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // The checked lookup exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
