/*
 * Sizes this image view so its height is always 6% of its width, rounded up, whatever the height
 * spec asks, which makes it a thin strip.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

/**
 *  拍照识别 按钮
 */
public class JianZhenResizableImageView extends android.support.v7.widget.AppCompatImageView {

    private final String TAG = JianZhenResizableImageView.class.getSimpleName();

    public JianZhenResizableImageView(Context context) {
        super(context);
    }

    public JianZhenResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.i(TAG, "width:" + width);
        // Example: a width of 1080 gives 64.8, which rounds up to 65. Both sizes are logged at
        // info level on every measure pass.
        int height = (int) Math.ceil(width * 0.06f);
        Log.i(TAG, "height:" + height);
        setMeasuredDimension(width, height);
    }
}
