// Stand-in for Banner 1.4.x (not served on Maven Central): makes the banner's image views and
// shows one image (the item given to Banner.setImages) in each.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
