/*
 * Sizes an image view to its offered width and half that width as height, rounded up. The height
 * spec is ignored and super.onMeasure is skipped, so the drawable does not change the size.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

public class ResizableImageViewLookBg extends AppCompatImageView {

    private final String TAG = ResizableImageViewLookBg.class.getSimpleName();

    public ResizableImageViewLookBg(Context context) {
        super(context);
    }

    public ResizableImageViewLookBg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.i(TAG, "width:" + width);
        // With a width of 1080, this gives 540; with a width of 1081, it gives 540.5, which rounds
        // up to 541.
        int height = (int) Math.ceil(width * 0.5f);
        Log.i(TAG, "height:" + height);
        setMeasuredDimension(width, height);
    }
}
