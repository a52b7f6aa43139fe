/*
 * Loads banner images: each call asks Glide, bound to the given context, to load the given path
 * object into the target ImageView.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bratetra.jewelry.utils.DensityUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * 图片加载器
 */
public class GlideImageLoaderCorner extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        CornerTransform transformation = new CornerTransform(context, DensityUtils.dp2px(context, 5f));
        transformation.setExceptCorner(false, false, false, false);

        // Glide.with(context) ties the request to that context's lifecycle, and into() replaces
        // any earlier request on the same ImageView.
        Glide.with(context)

                .load(path)
                .into(imageView);

    }
}
