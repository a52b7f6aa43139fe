/*
 * Sizes an image view to its offered width and a height of 0.98 times that width, rounded up. The
 * height spec is ignored and super.onMeasure is never called, so the drawable's own size plays no
 * part.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

public class ResizableImageView extends AppCompatImageView {

    private final String TAG = ResizableImageView.class.getSimpleName();

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.i(TAG, "width:" + width);
        // With a width of 1080, this gives 1058.4, which Math.ceil rounds up to 1059.
        int height = (int) Math.ceil(width * 0.98f);
        Log.i(TAG, "height:" + height);
        setMeasuredDimension(width, height);
    }
}
