/*
 * Gives each thread its own HH:mm:ss SimpleDateFormat, because one SimpleDateFormat keeps mutable
 * state and must not be shared between threads.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatLocal extends ThreadLocal<SimpleDateFormat> {
    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    }
}
