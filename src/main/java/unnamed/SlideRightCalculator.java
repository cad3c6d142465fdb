/*
 * Gives the X position a view moves to when leaving to the right: its current translation plus the
 * scene root's width.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * 右边滑动计算器
 */
public final class SlideRightCalculator extends SlideHorizontalCalculator {

    /**
     * {@inheritDoc}
     */
    @Override
    public float getGoneX(ViewGroup sceneRoot, View view) {
        return view.getTranslationX() + sceneRoot.getWidth();
    }
}
