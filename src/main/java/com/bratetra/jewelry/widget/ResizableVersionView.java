/*
 * Sizes an image view to its offered width and a height of 0.72 times that width, rounded up. The
 * height spec and the drawable size are ignored, because super.onMeasure is skipped.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

public class ResizableVersionView extends AppCompatImageView {

    private final String TAG = ResizableVersionView.class.getSimpleName();

    public ResizableVersionView(Context context) {
        super(context);
    }

    public ResizableVersionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.i(TAG, "width:" + width);
        // With a width of 1080, this gives 777.6, which Math.ceil rounds up to 778.
        int height = (int) Math.ceil(width * 0.72f);
        Log.i(TAG, "height:" + height);
        setMeasuredDimension(width, height);
    }
}
