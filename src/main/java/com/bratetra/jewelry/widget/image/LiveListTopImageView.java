/*
 * Measures to the width the parent offers and to a height scaled by the drawable's intrinsic
 * aspect ratio. With no drawable, or one without a known size, it falls back to normal ImageView
 * measuring.
 */
package com.bratetra.jewelry.widget.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Full-width image whose height follows the picture's aspect ratio.
 */
public class LiveListTopImageView extends AppCompatImageView {

    public LiveListTopImageView(Context context) {
        super(context);
    }

    public LiveListTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Multiplies before dividing to limit integer truncation. For example, width 1080 with a
        // 750×500 drawable gives 1080*500/750 = 720.
        setMeasuredDimension(width, width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
    }
}
