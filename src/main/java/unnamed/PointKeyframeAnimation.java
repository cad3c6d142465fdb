/*
 * Animates a PointF across point keyframes. An installed value callback may supply the point;
 * otherwise x and y are interpolated linearly.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.utils.MiscUtils;

public class PointKeyframeAnimation extends KeyframeAnimatorBase<PointF> {
   /**
    * The same object is reused for every interpolated result, so callers must copy the returned
    * point if they keep it past the next getValue call.
    */
   public final PointF pointValue = new PointF();

   public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
      super(keyframes);
   }

   @Override
   public PointF getValue(Keyframe<PointF> keyframe, float fraction) {
      if (keyframe.startValue != null && keyframe.endValue != null) {
         PointF startValue = keyframe.startValue;
         PointF endValue = keyframe.endValue;
         KeyframeEvaluator<PointF> evaluator = this.valueCallback;
         if (evaluator != null) {
            PointF value = evaluator.evaluate(keyframe.startFrame, keyframe.endFrame.floatValue(), startValue, endValue, fraction, getLinearProgress(), getProgress());
            // A null from the callback falls through to plain interpolation.
            if (value != null) {
               return value;
            }
         }

         pointValue.set(MiscUtils.lerp(startValue.x, endValue.x, fraction), MiscUtils.lerp(startValue.y, endValue.y, fraction));
         return pointValue;
      } else {
         throw new IllegalStateException("Missing values for keyframe.");
      }
   }
}
