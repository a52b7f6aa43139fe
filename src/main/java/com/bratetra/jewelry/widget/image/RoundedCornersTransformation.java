/*
 * Glide bitmap transformation. The constructor turns one CornerType into flags for the four
 * corners. transform draws the source through a BitmapShader into a same-sized pooled bitmap,
 * clipped to a rounded rectangle built from those flags. key() folds radius, margin and the flags
 * into one string, which backs the disk-cache key, equals and hashCode, so Glide can tell cached
 * variants apart and reuse matching ones.
 */
package com.bratetra.jewelry.widget.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the chosen corners of an image with the given radius, inset by margin on every side.
 * Several of these can be chained (MultiTransformation) to round several corners.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    /**
     * Prefix of the cache key, so this transformation's keys cannot match those of other
     * transformations.
     */
    private static final String ID = "com.bratetra.jewelry.widget.image.RoundedCornersTransformation";

    /**
     * Rounded corners in Path.addRoundRect order: top left, top right, bottom right, bottom left.
     */
    protected final boolean[] rounded = new boolean[4];
    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        // Sets exactly one flag per single-corner type. ALL falls to the default branch and sets
        // all four.
        switch (cornerType) {
            case TOP_LEFT:
                rounded[0] = true;
                break;
            case TOP_RIGHT:
                rounded[1] = true;
                break;
            case BOTTOM_RIGHT:
                rounded[2] = true;
                break;
            case BOTTOM_LEFT:
                rounded[3] = true;
                break;
            default:
                rounded[0] = rounded[1] = rounded[2] = rounded[3] = true;
        }
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used: the result always has the source bitmap's size.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is needed so that the area outside the path, including the margin band, can be
        // transparent.
        result.setHasAlpha(true);
        float[] radii = new float[8];
        // Each corner takes an x and y radius pair. For example, radius 10 with TOP_RIGHT gives
        // {0,0,10,10,0,0,0,0}.
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = radii[2 * i + 1] = rounded[i] ? radius : 0;
        }
        Path path = new Path();
        // The margin insets the shape: a 100×100 bitmap with margin 5 gives the rect 5..95, and
        // nothing is drawn in the band outside it.
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps the source unscaled from the origin, so the inset rect shows the
        // source's own pixels at the same place. CLAMP only matters outside the source's bounds.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    private String key() {
        // For example, radius 10, margin 0 and TOP_LEFT give ID + "10,0,truefalsefalsefalse".
        return ID + radius + "," + margin + "," + rounded[0] + rounded[1] + rounded[2] + rounded[3];
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same key as equals, so cache entries differ exactly when transformations are
        // unequal.
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && key().equals(((RoundedCornersTransformation) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
