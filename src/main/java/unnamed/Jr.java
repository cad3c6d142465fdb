package unnamed;

import com.airbnb.lottie.LottieDrawable;

/**
 * The drawable of ActionCallback (names as the copy calls them): a(int) goes to the frame, and a
 * is the task run once the composition (mr) is there.
 */
public class Jr extends LottieDrawable {

    public interface a {
        void a(mr composition);
    }

    public void a(int frame) {
        setFrame(frame);
    }
}
