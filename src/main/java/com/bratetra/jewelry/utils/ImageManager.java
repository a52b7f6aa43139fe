/*
 * Loads images through Glide, with one static helper per display style and no shared state between
 * calls. Each helper builds RequestOptions, picks a decode mode (Bitmap, GIF or Glide's default
 * Drawable) and starts a request tied to the lifecycle of the Context given to Glide.with. Most
 * URL helpers first test for a ".gif" suffix. GIFs go through asGif with only a resource disk
 * cache, while other URLs get corner rounding, RGB_565 decoding and a cross-fade. The fit-width
 * loaders attach a RequestListener that resizes the target view's height once the image is
 * decoded.
 */
package com.bratetra.jewelry.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bratetra.jewelry.widget.image.RoundedCornersTransformation;

public class ImageManager {

    /**
     * Receives the decoded Bitmap from getImageBitmap together with the URL and position that were
     * passed in, so a caller that starts several loads can tell which one finished.
     */
    public interface loadSuccess {
        void callBack(Bitmap bitmap, String imageUrl, int position);
    }

    //跟进url 获取当前的Bitmap
    public static void getImageBitmap(Context context, final String imageUrl, final int position, final loadSuccess callback) {

        // Loads the URL as a full-size Bitmap into a SimpleTarget instead of a view. The callback
        // runs only from onResourceReady, so a failed load never calls it; imageUrl and position
        // are handed back unchanged.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        callback.callBack(bitmap, imageUrl, position);
                    }
                });

    }

    /**
     * Cuts the image to a circle with CircleCrop and shows drawableId if the load fails.
     * skipMemoryCache(true) means every call decodes again instead of reusing an in-memory copy.
     */
    public static void displayCircleImage(Context context, String mPhotosImage, ImageView ivAvatar, int drawableId) {
        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .placeholder(drawableId);

        RequestOptions options = new RequestOptions()
                .bitmapTransform(new CircleCrop())
                .disallowHardwareConfig()
                .skipMemoryCache(true)
                .dontAnimate()
                .error(drawableId);

        // Passing the application context means the request is not cancelled when the calling
        // Activity or Fragment is destroyed.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(mPhotosImage)
                .apply(options)
                .into(ivAvatar);

    }


    /**
     * Plays a GIF from a resource id; DiskCacheStrategy.RESOURCE stores the decoded result rather
     * than the source data.
     */
    public static void displayGif(Context context,int res1, ImageView imageViewv) {

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .asGif()
                .load(res1)
                .apply(options)
                .into(imageViewv);

    }

    /**
     * Rounds every corner with a fixed 12-pixel radius and shows error on failure. The request
     * loads Glide's default Drawable, so no suffix test is needed to accept GIFs.
     */
    public static void displayCircleConrnerT(Context context, String url, ImageView ivAvatar, int error) {
        RoundedCorners roundedCorners = new RoundedCorners(12);
        RequestOptions myOptions = new RequestOptions()
                .placeholder(error);

        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                .dontAnimate()
                .error(error);
        Glide.with(context)
                .load(url)
                .apply(options).into(ivAvatar);

    }

    /**
     * Same flow as displayCircleConrnerT, but the caller supplies the radius in pixels; for
     * example, radius 20 rounds each corner with a 20-pixel radius.
     */
    public static void displayByRoundRadius(Context context, String url, ImageView ivAvatar, int error, int radius) {
        RoundedCorners roundedCorners = new RoundedCorners(radius);
        RequestOptions myOptions = new RequestOptions()
                .placeholder(error);

        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                .dontAnimate()
                .error(error);
        Glide.with(context)
                .load(url)
                .apply(options).into(ivAvatar);

    }

    /**
     * Rounds non-GIF URLs with a 15-pixel radius; GIF URLs skip the rounding and play as
     * animations.
     */
    public static void displayCircleConrner5(Context context, String url, ImageView ivAvatar) {

        RoundedCorners roundedCorners = new RoundedCorners(15);
        RequestOptions myOptions = new RequestOptions()
                .centerCrop();

        // PREFER_RGB_565 decodes without an alpha channel at two bytes per pixel instead of four.
        // disallowHardwareConfig keeps the Bitmap in ordinary memory, so it can be drawn on a
        // software canvas.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                .disallowHardwareConfig()
                .skipMemoryCache(false)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate();
        // The suffix test is case sensitive, so "a.GIF", or a URL with a query string after
        // ".gif", takes the bitmap branch and shows only the first frame.
        if (url.endsWith(".gif")) {
            RequestOptions diskCacheStrategy = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(diskCacheStrategy)
                    .into(ivAvatar);
        } else {
            // The cross-fade blends from whatever the view was showing before the new bitmap
            // arrived.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(ivAvatar);
        }

    }

    /**
     * Same flow as displayCircleConrner5, with a 2-pixel radius.
     */
    public static void displayCircleConrner(Context context, String url, ImageView ivAvatar) {

        RoundedCorners roundedCorners = new RoundedCorners(2);
        RequestOptions myOptions = new RequestOptions()
                .centerCrop();

        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                .disallowHardwareConfig()
                .skipMemoryCache(false)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate();
        if (url.endsWith(".gif")) {
            RequestOptions diskCacheStrategy = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(diskCacheStrategy)
                    .into(ivAvatar);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(ivAvatar);

        }

    }

    /**
     * Rounds non-GIF URLs with a 10-pixel radius and shows error if that load fails. The GIF
     * branch sets no error drawable.
     */
    public static void displayCircleConrner(Context context, String url, ImageView ivAvatar, int error) {
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .placeholder(error);

        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                .disallowHardwareConfig()
                .skipMemoryCache(false)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .error(error);
        if (url.endsWith(".gif")) {
            RequestOptions diskCacheStrategy = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(diskCacheStrategy)
                    .into(ivAvatar);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(ivAvatar);
        }

    }

    /**
     * Plain load with centerCrop and no rounding: GIFs animate and other URLs fade in. The URL is
     * logged at info level first.
     */
    public static void display(Context context, String url, ImageView ivAvatar) {
        Log.i("ImageManager:", "" + url);

        RequestOptions myOptions = new RequestOptions()
                .centerCrop();
        if (url.endsWith(".gif")) {
            RequestOptions diskCacheStrategy = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(diskCacheStrategy)
                    .into(ivAvatar);

        } else {
            Glide.with(context).asBitmap().load(url).
                    transition(BitmapTransitionOptions.withCrossFade()).apply(myOptions).into(ivAvatar);

        }

    }

    /**
     * Like the three-argument display, but error serves as both placeholder and failure image in
     * both branches. The view shows it while loading and again if the load fails.
     */
    public static void display(Context context, String url, ImageView ivAvatar, int error) {
        Log.i("ImageManager:", "" + url);

        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .placeholder(error)
                .error(error);
        if (url.endsWith(".gif")) {
            RequestOptions diskCacheStrategy = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(error)
                    .error(error);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(diskCacheStrategy)
                    .into(ivAvatar);

        } else {
            Glide.with(context).asBitmap().load(url).
                    transition(BitmapTransitionOptions.withCrossFade()).apply(myOptions).into(ivAvatar);
        }

    }

    //自适应屏幕宽度
    public static void loadIntoUseFitWidths(final Context context, String url, final ImageView imageView) {
        // Sizes the view's height to the image's aspect ratio at the view's current width, then
        // stretches the drawable to fit with FIT_XY.
        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .disallowHardwareConfig()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(myOptions)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide go on to its normal failure handling for the
                    // target.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {


                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false from this callback lets Glide still set the drawable on
                        // the view itself. The listener only adjusts the layout.
                        if (null == imageView)
                            return false;

                        // FIT_XY makes the drawable fill the new bounds exactly; because the
                        // height is computed from the same ratio, the image is not distorted.
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);


                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Worked example: a width of 1080 with 20 padding on each side gives vw
                        // 1040. A 520x800 drawable then gives scale 2.0 and vh 1600, and the
                        // height becomes 1600 plus the top and bottom padding. Before layout
                        // getWidth is 0, which leaves only the vertical padding.
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        // Setting the params again requests a new layout, so the view grows or
                        // shrinks to the computed height.
                        imageView.setLayoutParams(params);


                        return false;
                    }
                })
                .into(imageView);

    }


    /**
     * Same fit-width behaviour as the URL overload, for a drawable resource id.
     */
    public static void loadIntoUseFitWidths(final Context context, int res1, final ImageView imageView) {


        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .disallowHardwareConfig()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(myOptions)
                .load(res1)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {


                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (null == imageView)
                            return false;

                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);


                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Same arithmetic as the URL overload: the inner width divided by the
                        // intrinsic width gives the scale, which is then applied to the intrinsic
                        // height.
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        imageView.setLayoutParams(params);


                        return false;
                    }
                })
                .into(imageView);

    }

    //自适应屏幕宽度
    public static void loadIntoUseFitWidthsConner(final Context context, String url, final ImageView imageView) {
        // Fit-width load whose image is first rounded with a 25-pixel radius. The memory cache is
        // skipped, and the transformed result is stored on disk.
        RoundedCorners roundedCorners = new RoundedCorners(25);

        RequestOptions requestOptions = new RequestOptions().centerCrop();
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                .disallowHardwareConfig()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {


                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (null == imageView)
                            return false;

                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);


                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        imageView.setLayoutParams(params);


                        return false;
                    }
                })
                .into(imageView);

    }
    /**
     * Rounds non-GIF URLs with a 35-pixel radius and shows error on failure. This bitmap branch
     * has no cross-fade and uses Glide's default decode format.
     */
    public static void displayCircleConrner25(Context context, String url, ImageView ivAvatar, int error) {
        RoundedCorners roundedCorners = new RoundedCorners(35);
        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .placeholder(error);

        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                .disallowHardwareConfig()
                .skipMemoryCache(false)
                .error(error);
        if (url.endsWith(".gif")) {
            RequestOptions diskCacheStrategy = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(diskCacheStrategy)
                    .into(ivAvatar);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(ivAvatar);
        }

    }

    /**
     * Rounds with a 25-pixel radius through the default Drawable load. Error shows on failure, and
     * there is no GIF branch.
     */
    public static void displayConrner25(Context context, String url, ImageView ivAvatar, int error) {
        RoundedCorners roundedCorners = new RoundedCorners(25);
        RequestOptions myOptions = new RequestOptions()
                .placeholder(error)
                .dontAnimate();

        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                .error(error);
        Glide.with(context).load(url).apply(options).into(ivAvatar);

    }

    /**
     * MultiTransformation runs CenterCrop first, then RoundedCornersTransformation steps for
     * TOP_LEFT and TOP_RIGHT, each built with 10 and 0. The corner steps therefore act on the
     * already cropped bitmap.
     */
    public static void displayCircleProduct(Context context, String url, ImageView ivAvatar, int error) {
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation transformation1 = new RoundedCornersTransformation( 10, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        MultiTransformation multi = new MultiTransformation<>(new CenterCrop(), transformation, transformation1);
        RequestOptions myOptions = new RequestOptions()
                .placeholder(error);
        RequestOptions options = RequestOptions.bitmapTransform(multi)
                .error(error);
        // Fades in the result and shows error if decoding or fetching fails.
        Glide.with(context).asBitmap().load(url).transition(BitmapTransitionOptions.withCrossFade()).apply(options).into(ivAvatar);
    }

    /**
     * Same chain as displayCircleProduct, but built with 15, loaded from a resource id, and with
     * no error drawable.
     */
    public static void displayCircle(Context context, int res1, ImageView ivAvatar) {
        RoundedCornersTransformation transformation = new RoundedCornersTransformation( 15, 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation transformation1 = new RoundedCornersTransformation( 15, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        MultiTransformation multi = new MultiTransformation<>(new CenterCrop(), transformation, transformation1);

        RequestOptions options = RequestOptions.bitmapTransform(multi);

        Glide.with(context).asBitmap().load(res1)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(options).into(ivAvatar);
    }

    /**
     * Center-crops non-GIF URLs with RGB_565 decoding and a cross-fade, without rounding; GIF URLs
     * animate.
     */
    public static void displayGifOrImage(Context context, String url, ImageView ivAvatar) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .disallowHardwareConfig()
                .skipMemoryCache(false)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate();

        if (url.endsWith(".gif")) {
            RequestOptions diskCacheStrategy = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(diskCacheStrategy)
                    .into(ivAvatar);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(ivAvatar);
        }

    }
    /**
     * Like displayCircleProduct, but all four CornerType values are chained after CenterCrop, each
     * built with 10 and 0.
     */
    public static void displayCircleProducts(Context context, String url, ImageView ivAvatar) {
        RoundedCornersTransformation transformation = new RoundedCornersTransformation( 10, 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation transformationTri = new RoundedCornersTransformation( 10, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        RoundedCornersTransformation transformation1 = new RoundedCornersTransformation( 10, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        RoundedCornersTransformation transformation1Tri = new RoundedCornersTransformation( 10, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        MultiTransformation multi = new MultiTransformation<>(new CenterCrop(), transformation,transformationTri, transformation1,transformation1Tri);

        RequestOptions options = RequestOptions.bitmapTransform(multi);

        Glide.with(context).asBitmap().load(url).transition(BitmapTransitionOptions.withCrossFade()).apply(options).into(ivAvatar);
    }
    /**
     * After CenterCrop, the top corner steps are built with 10 and the bottom corner steps with 0.
     */
    public static void displayJianDingItem(Context context, String url, ImageView ivAvatar) {
        RoundedCornersTransformation transformation = new RoundedCornersTransformation( 10, 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation transformationTri = new RoundedCornersTransformation( 10, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        RoundedCornersTransformation transformation1 = new RoundedCornersTransformation( 0, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        RoundedCornersTransformation transformation1Tri = new RoundedCornersTransformation( 0, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        MultiTransformation multi = new MultiTransformation<>(new CenterCrop(), transformation,transformationTri, transformation1,transformation1Tri);
        RequestOptions options = RequestOptions.bitmapTransform(multi);

        Glide.with(context).asBitmap().load(url).transition(BitmapTransitionOptions.withCrossFade()).apply(options).into(ivAvatar);
    }

    /**
     * Same flow as displayCircleConrner5, with a 5-pixel radius.
     */
    public static void displayCircleConrnerFive(Context context, String url, ImageView ivAvatar) {
        RoundedCorners roundedCorners = new RoundedCorners(5);
        RequestOptions myOptions = new RequestOptions()
                .centerCrop();

        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                .disallowHardwareConfig()
                .skipMemoryCache(false)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate();
        if (url.endsWith(".gif")) {
            RequestOptions diskCacheStrategy = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(diskCacheStrategy)
                    .into(ivAvatar);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(ivAvatar);
        }

    }


}
