/*
 * Draws five star shapes in a row and fills as many as the rating in amber, leaving the rest grey.
 * A tap picks a whole-star rating from the touch's x position. setRating clamps the value and
 * redraws. onTouchEvent sets the rating on finger-up before passing the event to the normal click
 * handling, so any click listener sees the new value.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars; a tap sets the rating to the star under the finger (1 to 5) and then runs the click
 * listener, which reads getRating().
 */
public class MyRatingStarView extends View {

    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public MyRatingStarView(Context context) {
        this(context, null);
    }

    public MyRatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // Clamps to 0..5, so 7 becomes 5 and -1 becomes 0. Fractional values are kept.
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The width check avoids dividing by zero before the view has been laid out.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // Maps x into one of five equal cells, counted from 1. On a 500 px wide view, x = 120
            // gives 120*5/500 = 1.2, truncated to 1, plus 1, so the rating is 2. A finger lifted
            // past the right edge would give more than 5, which setRating clamps.
            setRating((int) (event.getX() * STARS / getWidth()) + 1);
        }
        // Returning super's result keeps the clickable handling, so the click listener runs after
        // the rating is set.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24 dp per star, which is 120 dp wide by 24 dp high, subject to the parent's
        // constraints.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STARS;
        // The outer radius is 45% of the smaller of the cell width and the height, which leaves a
        // margin inside each cell.
        float r = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < STARS; i++) {
            float cx = cell * i + cell / 2, cy = getHeight() / 2f;
            star.reset();
            // Ten points alternate between the outer radius (even p) and 40% of it (odd p). They
            // sit 36 degrees apart, starting straight up at -90 degrees.
            for (int p = 0; p < 10; p++) {
                double a = Math.PI / 5 * p - Math.PI / 2;
                float len = p % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (len * Math.cos(a)), y = cy + (float) (len * Math.sin(a));
                if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            // A star is filled when its index is below the rating, so a rating of 2.5 fills stars
            // 0, 1 and 2.
            paint.setColor(i < rating ? Color.rgb(0xFF, 0xB4, 0x00) : Color.rgb(0xCC, 0xCC, 0xCC));
            canvas.drawPath(star, paint);
        }
    }
}
