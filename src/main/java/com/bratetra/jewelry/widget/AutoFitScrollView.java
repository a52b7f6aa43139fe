/*
 * Wraps a single child in a scroll view whose own height is capped at 250 pixels, so content
 * taller than that scrolls instead of growing the view.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class AutoFitScrollView extends ScrollView {

    private static final int MAX_HEIGHT = 250;

    public AutoFitScrollView(Context context) {
        super(context);
    }

    public AutoFitScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Expects a child at index 0, because measure is called on it without a null check.
        // Example: a child measured 400 tall gives a height of 250, and one 120 tall gives 120.
        View child = getChildAt(0);
        child.measure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(child.getMeasuredWidth(), Math.min(child.getMeasuredHeight(), MAX_HEIGHT));
    }

}
