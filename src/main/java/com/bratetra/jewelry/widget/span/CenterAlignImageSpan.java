/*
 * Draws an ImageSpan's drawable so that it sits vertically centred on the text of its line, not on
 * the baseline. The only change is in draw, which moves the canvas to the computed offset before
 * drawing.
 */
package com.bratetra.jewelry.widget.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/***
 * 图文混排span
 */
public class CenterAlignImageSpan extends ImageSpan {
    public CenterAlignImageSpan(Drawable b) {
        super(b);
    }

    public CenterAlignImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The first half is the midpoint between the ascent and descent lines, since ascent is
        // negative. Half the drawable's height is then subtracted. For example, with y=100,
        // ascent=-40, descent=10 and bounds.bottom=30, (110+60)/2=85 and 85-15=70, so the image
        // spans 70..100 and is centred at 85.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        // Save and restore wrap the translate, so the shift does not carry over to text or spans
        // drawn later on the same canvas.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
