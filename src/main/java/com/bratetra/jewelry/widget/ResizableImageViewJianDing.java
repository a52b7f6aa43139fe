/*
 * Sizes an image view to its offered width and a height one and a half times that width. The
 * height spec is ignored and super.onMeasure is skipped, so the drawable does not affect the size.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

public class ResizableImageViewJianDing extends AppCompatImageView {

    private final String TAG = ResizableImageViewJianDing.class.getSimpleName();

    public ResizableImageViewJianDing(Context context) {
        super(context);
    }

    public ResizableImageViewJianDing(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.i(TAG, "width:" + width);
        // With a width of 1080, this gives exactly 1620; an odd width such as 1081 gives 1621.5,
        // which rounds up to 1622.
        int height = (int) Math.ceil(width * 1.5f);
        Log.i(TAG, "height:" + height);
        setMeasuredDimension(width, height);
    }
}
