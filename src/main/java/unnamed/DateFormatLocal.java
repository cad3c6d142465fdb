/*
 * Gives each thread its own yyyy-MM-dd formatter, because SimpleDateFormat is not thread-safe.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatLocal extends ThreadLocal<SimpleDateFormat> {
    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }
}
