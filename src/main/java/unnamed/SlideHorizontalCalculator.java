/*
 * A base for Slide transition edges that move a view horizontally; only the x target is left to
 * subclasses.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Where a Slide transition moves a view to when it slides out sideways: subclasses give the x
 * position; the y position stays the view's own.
 */
public abstract class SlideHorizontalCalculator {

    public abstract float getGoneX(ViewGroup sceneRoot, View view);

    public float getGoneY(ViewGroup sceneRoot, View view) {
        // Returns the current translationY, so the view does not move vertically.
        return view.getTranslationY();
    }
}
