/*
 * Holds parallel arrays of gradient stop positions and colors, and can overwrite both in place
 * with a blend of two other gradients.
 */
package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;

public class GradientColors {
    public final float[] positions;
    public final int[] colors;

    /**
     * The arrays are stored as given, and the getters return these same arrays, so callers share
     * them and see changes made by lerp.
     */
    public GradientColors(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    public int[] getColors() {
        return this.colors;
    }

    public float[] getPositions() {
        return this.positions;
    }

    public int getColorCount() {
        return this.colors.length;
    }

    public void lerp(GradientColors gc1, GradientColors gc2, float progress) {
        // Only color counts are compared. Each input's positions array and this object's own
        // arrays must be at least that long, or indexing throws. For example, positions 0.2 and
        // 0.6 at progress 0.5 give 0.4.
        if (gc1.colors.length == gc2.colors.length) {
            for (int i = 0; i < gc1.colors.length; i++) {
                this.positions[i] = MiscUtils.lerp(gc1.positions[i], gc2.positions[i], progress);
                this.colors[i] = GammaEvaluator.evaluate(progress, gc1.colors[i], gc2.colors[i]);
            }
            return;
        }
        throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + gc1.colors.length + " vs " + gc2.colors.length + ")");
    }
}
