/*
 * Base transition propagation that records each view's visibility and on-screen center, and offers
 * typed readers for those captured values. captureValues must have run before getViewX, getViewY
 * or getVisibility return real data; until then the readers fall back to -1 or GONE.
 */
package unnamed;

import android.view.View;
import androidx.transition.TransitionPropagation;
import androidx.transition.TransitionValues;

public abstract class VisibilityPropagationBase extends TransitionPropagation {
    private static final String PROPNAME_VISIBILITY = "android:visibilityPropagation:visibility";
    private static final String PROPNAME_VIEW_CENTER = "android:visibilityPropagation:center";
    public static final String[] VISIBILITY_PROPAGATION_VALUES = new String[]{PROPNAME_VISIBILITY, PROPNAME_VIEW_CENTER};

    public VisibilityPropagationBase() {
    }

    @Override
    public String[] getPropagationProperties() {
        return VISIBILITY_PROPAGATION_VALUES;
    }

    @Override
    public void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // A visibility already captured under the Visibility transition's key takes precedence;
        // otherwise the view's current visibility is used.
        Integer visibility = (Integer) transitionValues.values.get("android:visibility:visibility");
        if (visibility == null) {
            visibility = view.getVisibility();
        }

        transitionValues.values.put(PROPNAME_VISIBILITY, visibility);
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // The center is the screen location plus the rounded translation plus half the size.
        // Example: location (100, 200), translation (0.6, 0) and size 50×30 give (100+1+25,
        // 200+0+15) = (126, 215).
        loc[0] += Math.round(view.getTranslationX());
        loc[0] += view.getWidth() / 2;
        loc[1] += Math.round(view.getTranslationY());
        loc[1] += view.getHeight() / 2;
        transitionValues.values.put(PROPNAME_VIEW_CENTER, loc);
    }

    /**
     * Null values or a missing center yield -1; index 0 reads x and index 1 reads y.
     */
    public static int getCenterCoordinate(TransitionValues transitionValues, int index) {
        if (transitionValues == null) {
            return -1;
        } else {
            int[] center = (int[]) transitionValues.values.get(PROPNAME_VIEW_CENTER);
            return center == null ? -1 : center[index];
        }
    }

    public int getViewX(TransitionValues transitionValues) {
        return getCenterCoordinate(transitionValues, 0);
    }

    public int getViewY(TransitionValues transitionValues) {
        return getCenterCoordinate(transitionValues, 1);
    }

    /**
     * Null values or no recorded visibility count as GONE.
     */
    public int getVisibility(TransitionValues values) {
        if (values == null) {
            return View.GONE;
        } else {
            Integer visibility = (Integer) values.values.get(PROPNAME_VISIBILITY);
            return visibility == null ? View.GONE : visibility;
        }
    }
}
