/*
 * Sizes an image view to its offered width and a height of 0.21 times that width, rounded up. The
 * height spec and the drawable's size are ignored, because super.onMeasure is skipped.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

public class ResizableImageView5 extends AppCompatImageView {

    private final String TAG = ResizableImageView5.class.getSimpleName();

    public ResizableImageView5(Context context) {
        super(context);
    }

    public ResizableImageView5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.i(TAG, "width:" + width);
        // With a width of 1080, this gives 226.8, which rounds up to 227.
        int height = (int) Math.ceil(width * 0.21f);
        Log.i(TAG, "height:" + height);
        setMeasuredDimension(width, height);
    }
}
