/*
 * Holds one animation segment between two values over a frame range and converts that range to 0–1
 * progress within its composition. Progress and the unboxed start and end values are cached on
 * first use. A keyframe built from a single value has no composition or interpolator, so it covers
 * progress 0 to 1 and reports isStatic(). Callers use containsProgress() to test whether a
 * progress value falls in this segment.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {
   /**
    * The sentinel values in the four cache fields mean "not read yet"; the first getter call
    * unboxes the generic value once and stores it.
    */
   public float cachedEndValueFloat = -3.9876458E6F;
   public int cachedEndValueInt = 784923401;
   public final AnimationComposition composition;
   public float cachedStartValueFloat = -3.9876458E6F;
   public int cachedStartValueInt = 784923401;
   public T endValue;
   public PointF endPoint;
   public Float endFrame;
   /**
    * Float.MIN_VALUE marks progress that has not been computed yet, for both progress fields.
    */
   public float endProgress = Float.MIN_VALUE;
   public final Interpolator interpolator;
   public PointF startPoint;
   public final T startValue;
   public final float startFrame;
   public float startProgress = Float.MIN_VALUE;

   public Keyframe(AnimationComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
      startPoint = null;
      endPoint = null;
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   public Keyframe(T value) {
      composition = null;
      startValue = value;
      endValue = value;
      interpolator = null;
      startFrame = Float.MIN_VALUE;
      endFrame = Float.MAX_VALUE;
   }

   public float getEndProgress() {
      if (composition == null) {
         return 1.0F;
      } else {
         if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
               endProgress = 1.0F;
            } else {
               // Example: with composition start 0 and duration 100, startFrame 20 and endFrame 50
               // give 0.2 + 30/100 = 0.5. A null endFrame stretches the segment to 1.0.
               endProgress = this.getStartProgress() + (endFrame - startFrame) / this.composition.getDuration();
            }
         }

         return endProgress;
      }
   }

   public float getEndValueFloat() {
      if (cachedEndValueFloat == -3.9876458E6F) {
         // The cast throws ClassCastException unless T is Float here, and the int getters likewise
         // need Integer.
         cachedEndValueFloat = (Float)endValue;
      }

      return cachedEndValueFloat;
   }

   public int getEndValueInt() {
      if (cachedEndValueInt == 784923401) {
         cachedEndValueInt = (Integer)endValue;
      }

      return cachedEndValueInt;
   }

   public float getStartProgress() {
      if (composition == null) {
         return 0.0F;
      } else {
         if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDuration();
         }

         return startProgress;
      }
   }

   public float getStartValueFloat() {
      if (cachedStartValueFloat == -3.9876458E6F) {
         cachedStartValueFloat = (Float)startValue;
      }

      return cachedStartValueFloat;
   }

   public int getStartValueInt() {
      if (cachedStartValueInt == 784923401) {
         cachedStartValueInt = (Integer)startValue;
      }

      return cachedStartValueInt;
   }

   public boolean isStatic() {
      return interpolator == null;
   }

   @Override
   public String toString() {
      return "Keyframe{startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
   }

   public boolean containsProgress(float progress) {
      // The range is half-open: with 0.2 to 0.5, progress 0.5 is excluded, so a shared boundary
      // belongs to the following keyframe.
      return progress >= this.getStartProgress() && progress < this.getEndProgress();
   }
}
