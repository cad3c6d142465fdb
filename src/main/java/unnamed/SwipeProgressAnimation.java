package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeProgressAnimation extends Animation {
    public final SwipeRefreshLayout layout;

    public SwipeProgressAnimation(SwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Progress moves from layout.z down to 0: z + (-z)·t = z·(1 - t). With z = 1 and t = 0.25
        // it gives 0.75.
        layout.setAnimationProgress(this.layout.z + ((-this.layout.z) * interpolatedTime));
        layout.c(interpolatedTime);
    }
}
