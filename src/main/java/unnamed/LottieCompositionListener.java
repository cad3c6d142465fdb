/*
 * When a LottieComposition is delivered, this listener installs it on the captured
 * LottieAnimationView, which it keeps a reference to for as long as the listener lives.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public class LottieCompositionListener implements LottieListener<LottieComposition> {
    public final LottieAnimationView animationView;

    public LottieCompositionListener(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    public void onResult(LottieComposition composition) {
        this.animationView.setComposition(composition);
    }
}
