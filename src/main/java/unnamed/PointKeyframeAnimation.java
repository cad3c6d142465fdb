package unnamed;

import java.util.List;
import com.airbnb.lottie.utils.MiscUtils;

public class PointKeyframeAnimation extends KeyframeAnimatorBase<StarShape> {
   public final StarShape pointValue = new StarShape();

   public PointKeyframeAnimation(List<Keyframe<StarShape>> keyframes) {
      super(keyframes);
   }

   @Override
   public StarShape getValue(Keyframe<StarShape> keyframe, float fraction) {
      if (keyframe.startValue != null && keyframe.endValue != null) {
         StarShape startValue = keyframe.startValue;
         StarShape endValue = keyframe.endValue;
         KeyframeEvaluator<StarShape> evaluator = this.evaluator;
         // A custom evaluator takes priority; a null result from it falls back to linear
         // interpolation of x and y.
         if (evaluator != null) {
            StarShape value = evaluator.evaluate(keyframe.startFrame, keyframe.endFrame.floatValue(), startValue, endValue, fraction, getLinearProgress(), getProgress());
            if (value != null) {
               return value;
            }
         }

         // pointValue is reused across calls, so the returned point is overwritten by the next
         // evaluation.
         pointValue.set(MiscUtils.lerp(startValue.getX(), endValue.getX(), fraction), MiscUtils.lerp(startValue.getY(), endValue.getY(), fraction));
         return pointValue;
      } else {
         throw new IllegalStateException("Missing values for keyframe.");
      }
   }
}
