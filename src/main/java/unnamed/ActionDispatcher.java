/*
 * Extends the Lottie drawable with a marker-based play range and a Callback type for work that
 * must wait for a loaded composition.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

/**
 * The drawable that plays a composition, with the callbacks it runs once the composition is there.
 */
public class ActionDispatcher extends LottieDrawable {

    /**
     * A task run once the composition has loaded.
     */
    public interface Callback {
        void run(AnimationComposition composition);
    }

    /**
     * Plays the section between the start and end of the named marker.
     */
    public void dispatch(String markerName) {
        // Only limits the frames played; it does not start play by itself.
        setMinAndMaxFrame(markerName);
    }
}
