/*
 * Sizes an image view to the width it is offered and a height of 34 percent of that width, rounded
 * up, while ignoring the height spec and the width mode.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

public class WantToShareImageView extends AppCompatImageView {

    private final String TAG =WantToShareImageView.class.getSimpleName();

    public WantToShareImageView(Context context) {
        super(context);
    }

    public WantToShareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.i(TAG,"width:"+width);
        // For example, width 1080 gives 367.2, which Math.ceil raises to 368.
        int  height = (int) Math.ceil(width * 0.34f);
        Log.i(TAG,"height:"+height);
        setMeasuredDimension(width,height);
    }
}
