/*
 * One shared Matrix instance: a change made through it reaches every later user.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * The identity matrix that ImageViewUtils gives an image view before a transform animation.
 */
public class MatrixHolder {
    public static final Matrix DEFAULT_MATRIX = new Matrix();
}
