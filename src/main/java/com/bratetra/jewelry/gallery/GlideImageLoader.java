/*
 * Adapts GalleryPick's image-loading callback to Glide, loading each path into its gallery cell.
 */
package com.bratetra.jewelry.gallery;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

/**
 * GalleryPick's image loader, on Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {
        // Crops the image to fill the cell, resizes it to the cell's width and height, and caches
        // only that transformed result on disk, not the original file.
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().centerCrop().override(width, height).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(galleryImageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
