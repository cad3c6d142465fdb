/*
 * Input filter that checks the whole text an edit would produce against a numeric ceiling.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Refuses an edit whose resulting amount is not a number or is above max.
 */
public class MaxValueInputFilter implements InputFilter {
    public final double max;

    public MaxValueInputFilter(double max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The would-be text is the kept start of dest, the new source slice and the kept end. With
        // max 100, "99" plus a typed "9" gives "999", which is refused by returning an empty
        // string.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            // Null keeps the edit. "1." parses and passes, while a lone "." or "-" throws and is
            // refused.
            return Double.parseDouble(result) > max ? "" : null;
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
