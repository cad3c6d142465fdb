package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public class LottieCompositionListener implements ResultListener<AnimationComposition> {
    public final LottieAnimationView animationView;

    public LottieCompositionListener(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    /**
     * The loaded composition goes straight to the held view, with no null check.
     */
    @Override
    public void onCompositionLoaded(AnimationComposition composition) {
        this.animationView.setComposition(composition);
    }
}
