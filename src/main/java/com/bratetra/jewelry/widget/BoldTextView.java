/*
 * Draws text a little heavier than the font by stroking each glyph outline as well as filling it.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * Des : 加粗
 */
public class BoldTextView extends AppCompatTextView {

    public BoldTextView(Context context) {
        super(context);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The paint is changed before super.onDraw so that this same pass draws with it.
        // FILL_AND_STROKE keeps the normal fill and adds a 0.6 px stroke around every glyph, which
        // thickens it.
        TextPaint paint = getPaint();
        paint.setStrokeWidth(0.6f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
