/*
 * Restores an ImageView's scale type from view tags once an animation ends, and for MATRIX its
 * image matrix too. It then clears those tags and detaches itself from the animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.widget.ImageView;

import androidx.transition.R;

/**
 * At the end of a transform animation, gives the image view back the scale type (and matrix) that
 * ImageViewUtils.prepareMatrixScaling kept in its tags.
 */
public class ImageViewAnimatorListener extends AnimatorListenerAdapter {
    public final ImageView imageView;

    public ImageViewAnimatorListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ImageView.ScaleType scaleType = (ImageView.ScaleType) imageView.getTag(R.id.save_scale_type);
        imageView.setScaleType(scaleType);
        imageView.setTag(R.id.save_scale_type, null);
        // The matrix tag is read only for MATRIX, since other scale types let the view compute its
        // own matrix.
        if (scaleType == ImageView.ScaleType.MATRIX) {
            imageView.setImageMatrix((Matrix) imageView.getTag(R.id.save_image_matrix));
            imageView.setTag(R.id.save_image_matrix, null);
        }
        // Removing itself keeps a reused animator from running this restore again on a later end.
        animation.removeListener(this);
    }
}
