/*
 * Sizes this image view so its height always follows its width. Measuring ignores the height spec
 * and sets the height to the width divided by 0.719, rounded up, so the view is always taller than
 * it is wide.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

/**
 * 广告图片
 *
 */
public class AdImageView extends android.support.v7.widget.AppCompatImageView {

    private final String TAG = AdImageView.class.getSimpleName();
    private final static float WIDTH_HEIGHT_RATIO = 0.719f;

    public AdImageView(Context context) {
        super(context);
    }

    public AdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.i(TAG,"width:"+width);
        // Example: a width of 719 gives 719 / 0.719 = 1000, and a width of 100 gives 139.08,
        // rounded up to 140. A width of 0 gives a height of 0.
        int height = (int) Math.ceil(width/WIDTH_HEIGHT_RATIO);
        Log.i(TAG,"height:"+height);
        setMeasuredDimension(width, height);
    }
}
