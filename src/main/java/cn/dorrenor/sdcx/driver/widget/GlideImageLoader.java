/*
 * Adapts the banner library's image loader so that Glide loads each banner's picture URL into the
 * given ImageView.
 */
package cn.dorrenor.sdcx.driver.widget;

import android.content.Context;
import android.widget.ImageView;

import cn.dorrenor.sdcx.driver.bean.Banner;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Every path handed to this loader must be a Banner; any other type throws
        // ClassCastException.
        Banner banner = (Banner) path;
       Glide.with(context).load(banner.getPictureUrl()).into(imageView);
    }
}
