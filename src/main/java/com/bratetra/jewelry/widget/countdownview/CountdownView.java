/*
 * Shows the remaining time as its text and refreshes it with posted callbacks until the end time
 * passes. start fixes an end time on the elapsed-realtime clock. update renders the time left and
 * schedules itself for the next second boundary. stop, or detaching from the window, removes the
 * pending callback. Attaching again resumes against the same end time while the countdown is still
 * running.
 */
package com.bratetra.jewelry.widget.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Shows the time left as HH:mm:ss (hours keep counting past 24) and ticks once a second until it
 * reaches 00:00:00.
 */
public class CountdownView extends AppCompatTextView {

    /**
     * A single Runnable instance, so removeCallbacks cancels exactly what postDelayed queued.
     */
    private final Runnable tick = this::update;
    private long endTime;
    private boolean running;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts counting down from millis milliseconds, replacing any countdown in progress.
     */
    public void start(long millis) {
        // Clears any queued tick so that two chains of updates do not run side by side.
        removeCallbacks(tick);
        endTime = SystemClock.elapsedRealtime() + millis;
        running = true;
        update();
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    public void allShowZero() {
        setText(format(0));
    }

    private void update() {
        if (!running) {
            return;
        }
        long left = endTime - SystemClock.elapsedRealtime();
        if (left <= 0) {
            running = false;
            allShowZero();
            return;
        }
        setText(format(left));
        // Waits until the shown whole second changes. With 2,350 ms left the text shows 3 s, and
        // the next tick comes 350 ms later, when 2,000 ms remain and the text reads 2 s.
        long toNextSecond = left % 1000;
        postDelayed(tick, toNextSecond == 0 ? 1000 : toNextSecond);
    }

    private static String format(long millis) {
        // Rounds up, so 1 ms left still shows 00:00:01, and 00:00:00 appears only once the time is
        // over.
        long seconds = (millis + 999) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first avoids a duplicate chain if a tick is still queued.
        removeCallbacks(tick);
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
