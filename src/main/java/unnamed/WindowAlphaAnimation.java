/*
 * Animation that fades a MessageDialog's whole window from opaque to transparent by changing the
 * window alpha each frame rather than transforming a view.
 */
package unnamed;

import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 透明度变化
 */
public class WindowAlphaAnimation extends Animation {

    /**
     * 关联对象
     */
    public final MessageDialog dialog;

    /**
     * 构造器
     */
    public WindowAlphaAnimation(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        WindowManager.LayoutParams params = this.dialog.getWindow().getAttributes();
        // Alpha falls linearly with interpolated time: 0.25 gives 0.75, and the end gives 0.
        params.alpha = 1.0F - interpolatedTime;
        // The changed attributes must be set back on the window before they take effect.
        this.dialog.getWindow().setAttributes(params);
    }
}
