/*
 * Wraps ScrollView so that every scroll offset change is passed to a single listener, which
 * receives the view itself plus the new and old offsets. The shorter constructors delegate down
 * the chain with null attributes and a default style of 0.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class SpecialScrollView extends ScrollView {

    private OnScollChangedListener onScollChangedListener;

    public SpecialScrollView(Context context) {
        this(context, null);
    }

    public SpecialScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The parent runs first, so the listener sees the view after its own scroll handling is
        // done. Here l and t are the new horizontal and vertical offsets, and oldl and oldt are
        // the previous ones.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScollChangedListener != null) {
            onScollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setOnScollChangedListener(OnScollChangedListener onScollChangedListener) {
        // Only one listener is kept, so each call replaces the last one; passing null stops all
        // notifications.
        this.onScollChangedListener = onScollChangedListener;
    }

    public interface OnScollChangedListener {
        void onScrollChanged(SpecialScrollView myScrollView, int l, int t, int oldl, int oldt);
    }
}
