/*
 * start() picks a random horizontal spot for each bubble, records the start time and posts the
 * frame runnable. onFrame invalidates and reposts itself every 40 ms until the last bubble has
 * finished. onDraw works out every bubble's height and alpha purely from the time elapsed since
 * startedAt. startedAt is the one shared clock, so nothing is drawn before the first start().
 */
package com.bratetra.jewelry.widget.mylikeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Like bubbles floating up and fading out. start() releases one burst of bubbles (one every
 * 400 ms, each rising for 1.6 s); calling it again restarts the burst.
 */
public class MyKsgLikeView extends View {

    private static final int BUBBLES = 6;
    /**
     * The whole burst lasts (6-1)*400 + 1600 = 3600 ms, because the last bubble starts 2000 ms in.
     */
    private static final long GAP_MS = 400, LIFE_MS = 1600, FRAME_MS = 40;
    /**
     * Colours cycle by index: bubble 3 reuses the first colour.
     */
    private static final int[] COLORS = {Color.rgb(0xFF, 0x4D, 0x6D), Color.rgb(0xFF, 0xA8, 0x00), Color.rgb(0x47, 0x60, 0xFF)};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float[] xs = new float[BUBBLES];
    private final Runnable frame = this::onFrame;
    /**
     * -1 means start() has never run; onDraw then draws nothing.
     */
    private long startedAt = -1;

    public MyKsgLikeView(Context context) {
        super(context);
    }

    public MyKsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Cancels any pending frame first, so a restart does not leave two frame loops running.
        removeCallbacks(frame);
        for (int i = 0; i < BUBBLES; i++) {
            // Keeps each bubble between 25% and 75% of the width.
            xs[i] = 0.25f + random.nextFloat() * 0.5f;
        }
        startedAt = SystemClock.uptimeMillis();
        post(frame);
    }

    private void onFrame() {
        invalidate();
        // Stops after 3600 ms. The last invalidate draws nothing, because by then every bubble's
        // age is at least LIFE_MS.
        if (SystemClock.uptimeMillis() - startedAt < (BUBBLES - 1) * GAP_MS + LIFE_MS) {
            postDelayed(frame, FRAME_MS);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startedAt < 0) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - startedAt;
        float radius = Math.min(getWidth(), getHeight()) / 8f;
        for (int i = 0; i < BUBBLES; i++) {
            // Bubble i appears i*400 ms after start. At elapsed 1000, bubble 2 has age 200 and
            // bubble 3 has age -200, so bubble 3 is skipped.
            long age = elapsed - i * GAP_MS;
            if (age < 0 || age >= LIFE_MS) {
                continue;
            }
            float progress = age / (float) LIFE_MS;
            paint.setColor(COLORS[i % COLORS.length]);
            // Fades linearly: progress 0.5 gives alpha 127.
            paint.setAlpha((int) (255 * (1 - progress)));
            // The centre rises from height-radius at progress 0 to the top edge at progress 1.
            canvas.drawCircle(getWidth() * xs[i], (getHeight() - radius) * (1 - progress), radius, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting loop when the view leaves the window.
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }
}
