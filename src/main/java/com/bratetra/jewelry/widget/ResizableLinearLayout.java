/*
 * Makes a LinearLayout 1.507 times as tall as its offered width and lays out its children inside
 * that fixed box. The height spec is ignored, and width and height are logged on every measure
 * pass.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

public class ResizableLinearLayout extends LinearLayout {

    private final String TAG = ResizableLinearLayout.class.getSimpleName();

    public ResizableLinearLayout(Context context) {
        super(context);
    }

    public ResizableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.i(TAG, "width:" + width);
        // With a width of 1080, this gives 1627.56, which rounds up to 1628.
        int height = (int) Math.ceil(width * 1.507f);
        Log.i(TAG, "height:" + height);
        // Calling super with EXACTLY specs makes LinearLayout measure its children against the
        // fixed box; skipping the call would leave the children unmeasured.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

}
