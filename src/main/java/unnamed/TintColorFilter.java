/*
 * Colour filter that repaints a drawable's visible pixels with the given colour and keeps their
 * alpha (SRC_ATOP).
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * 图片着色
 */
public class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
