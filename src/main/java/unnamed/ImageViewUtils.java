/*
 * Helpers for animating an ImageView's matrix across API levels. Below Lollipop,
 * prepareMatrixScaling saves the scale type in view tags, and also the matrix when the type is
 * already MATRIX; it then switches to matrix scaling, and animateTransform sets the matrix
 * directly. From Lollipop on, animateTransform calls ImageView's non-public animateTransform
 * through reflection, and the lookup is done only once.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Matrix;
import android.util.Log;
import android.widget.ImageView;

import androidx.transition.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ImageViewUtils {
    /**
     * Set after the first lookup attempt whether it succeeded or not, so a missing method is not
     * searched for again and the method field stays null.
     */
    public static boolean reflectionInitialized;
    public static Method animateTransformMethod;

    public static void prepareMatrixScaling(ImageView imageView) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            final ImageView.ScaleType scaleType = imageView.getScaleType();
            imageView.setTag(R.id.save_scale_type, scaleType);
            if (scaleType == ImageView.ScaleType.MATRIX) {
                imageView.setTag(R.id.save_image_matrix, imageView.getImageMatrix());
            } else {
                imageView.setScaleType(ImageView.ScaleType.MATRIX);
            }
            // The matrix is reset only after the original state has been saved to tags.
            imageView.setImageMatrix(MatrixHolder.DEFAULT_MATRIX);
        }
    }

    public static void animateTransform(ImageView imageView, Matrix matrix) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            imageView.setImageMatrix(matrix);
        } else {
            ensureAnimateTransformMethod();
            if (animateTransformMethod != null) {
                try {
                    animateTransformMethod.invoke(imageView, matrix);
                } catch (IllegalAccessException e) {
                    // Access failures are ignored.
                } catch (InvocationTargetException e) {
                    // Errors thrown inside animateTransform are rethrown unchecked with their
                    // original cause.
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }

    public static void ensureAnimateTransformMethod() {
        if (!reflectionInitialized) {
            try {
                animateTransformMethod = ImageView.class.getDeclaredMethod("animateTransform", Matrix.class);
                animateTransformMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ImageViewUtils", "Failed to retrieve animateTransform method", e);
            }
            reflectionInitialized = true;
        }
    }

    public static void addAnimatorListener(ImageView imageView, Animator animator) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, no listener is added.
            animator.addListener(new ImageViewAnimatorListener(imageView));
        }
    }
}
