/*
 * Sizes an image view to its offered width and a height of 0.418 times that width, rounded up. The
 * height spec is ignored and super.onMeasure is never called, so the drawable's size plays no
 * part.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

public class ResizableImageViewLiveItemAd extends AppCompatImageView {

    private final String TAG = ResizableImageViewLiveItemAd.class.getSimpleName();

    public ResizableImageViewLiveItemAd(Context context) {
        super(context);
    }

    public ResizableImageViewLiveItemAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.i(TAG, "width:" + width);
        // With a width of 1080, this gives 451.44, which Math.ceil rounds up to 452.
        int height = (int) Math.ceil(width * 0.418f);
        Log.i(TAG, "height:" + height);
        setMeasuredDimension(width, height);
    }
}
