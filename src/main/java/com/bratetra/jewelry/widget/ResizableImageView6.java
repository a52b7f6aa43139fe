/*
 * Sizes an image view to its offered width and a height of 1.163 times that width, so it is taller
 * than wide. The height spec and the drawable are ignored, because super.onMeasure is skipped.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

public class ResizableImageView6 extends AppCompatImageView {

    private final String TAG = ResizableImageView6.class.getSimpleName();

    public ResizableImageView6(Context context) {
        super(context);
    }

    public ResizableImageView6(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.i(TAG, "width:" + width);
        // With a width of 1080, this gives about 1256.04, which Math.ceil rounds up to 1257.
        int height = (int) Math.ceil(width * 1.163f);
        Log.i(TAG, "height:" + height);
        setMeasuredDimension(width, height);
    }
}
