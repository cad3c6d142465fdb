package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * 插值器生产工厂
 */

public final class InterpolatorFactory {

    /**
     * PathInterpolator exists from API 21; older devices get PathInterpolatorCompat with the same
     * control points. One control point gives a quadratic curve from (0,0) to (1,1).
     */
    public static Interpolator createPathInterpolator(float controlX, float controlY) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PathInterpolator(controlX, controlY);
        }
        return PathInterpolatorCompat.create(controlX, controlY);
    }

    /**
     * Two control points give a cubic Bézier curve, with the same API split.
     */
    public static Interpolator createCubicInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
        }
        return PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2);
    }

}
