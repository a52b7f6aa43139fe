// Stand-in for AndroidRatingStar: a read-only row of five stars drawn in code.
package com.idlestar.ratingstar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class RatingStarView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRating;

    public RatingStarView(Context context) {
        this(context, null);
    }

    /**
     * The attrs are ignored here, so the star count stays five and XML styling has no effect,
     * unlike the library, which reads its attributes.
     */
    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        mRating = Math.max(0, Math.min(5, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (14 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * 5, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() / 5f, getHeight());
        for (int i = 0; i < 5; i++) {
            mPaint.setColor(i < Math.round(mRating) ? Color.parseColor("#FFB300") : Color.LTGRAY);
            float cx = size * i + size / 2, cy = getHeight() / 2f, r = size * 0.45f;
            Path path = new Path();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float radius = p % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (radius * Math.cos(angle)), y = cy + (float) (radius * Math.sin(angle));
                if (p == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
            canvas.drawPath(path, mPaint);
        }
    }
}
