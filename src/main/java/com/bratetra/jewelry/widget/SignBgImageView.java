/*
 * Sizes an image view to its offered width and a height of that width divided by 1.96, rounded up.
 * The height spec is ignored and super.onMeasure is skipped, so the drawable does not change the
 * size.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

/**
 * 通过宽度设定 动态改变高度   保持宽度+高度的比例
 */

public class SignBgImageView extends AppCompatImageView {

    private final String TAG = SignBgImageView.class.getSimpleName();

    public SignBgImageView(Context context) {
        super(context);
    }

    public SignBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.i(TAG, "width:" + width);
        // This divides rather than multiplies: a width of 1080 gives about 551.02, which rounds up
        // to 552.
        int height = (int) Math.ceil(width / 1.96f);
        Log.i(TAG, "height:" + height);
        setMeasuredDimension(width, height);

    }
}
