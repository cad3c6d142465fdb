/*
 * Returns a 32-byte digest as Base64, which is always 44 characters whatever the text length.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signing, first step: HMAC-SHA256 of the text with the key, in Base64.
 */
public class CipherUtils {

    public static String encrypt(String text, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // UTF-8 fixes the bytes regardless of the platform charset; NO_WRAP keeps the output
            // on one line.
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // A null key or text also ends here, as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
