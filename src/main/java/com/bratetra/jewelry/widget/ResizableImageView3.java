/*
 * Makes an image view square by using the offered width for both sides. The height spec is ignored
 * and super.onMeasure is not called, so the drawable does not change the size.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

/**
 * @desc 1:1
 */

public class ResizableImageView3 extends AppCompatImageView {

    private final String TAG = ResizableImageView3.class.getSimpleName();

    public ResizableImageView3(Context context) {
        super(context);
    }

    public ResizableImageView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.i(TAG, "width:" + width);
        // Multiplying by 1.00 leaves the width unchanged, so a width of 1080 gives a height of
        // 1080.
        int height = (int) Math.ceil(width * 1.00f);
        Log.i(TAG, "height:" + height);
        setMeasuredDimension(width, height);
    }
}
