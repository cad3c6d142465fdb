/*
 * Single-method hook that receives the current keyframe's frames, values and three kinds of
 * progress side by side.
 */
package unnamed;

/**
 * Supplies an animated value in place of the keyframes' own, from the frame and progress data of
 * the current keyframe; a null result keeps the keyframes' value.
 */
public interface KeyframeEvaluator<T> {
    T evaluate(float startFrame, float endFrame, T startValue, T endValue,
               float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress);
}
