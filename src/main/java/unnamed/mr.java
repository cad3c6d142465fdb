package unnamed;

import com.airbnb.lottie.LottieComposition;

/**
 * The composition that ActionCallback's task receives.
 */
public class mr extends LottieComposition {
}
