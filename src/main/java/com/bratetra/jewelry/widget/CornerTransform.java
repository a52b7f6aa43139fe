package com.bratetra.jewelry.widget;

import android.content.Context;

import com.bratetra.jewelry.widget.image.RoundedCornersTransformation;

/**
 * Rounds all four corners with the given radius, except the corners named in setExceptCorner.
 */
public class CornerTransform extends RoundedCornersTransformation {

    public CornerTransform(Context context, float radius) {
        super((int) radius, 0, CornerType.ALL);
    }

    /**
     * true keeps that corner square.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        rounded[0] = !leftTop;
        rounded[1] = !rightTop;
        rounded[2] = !rightBottom;
        rounded[3] = !leftBottom;
    }
}
