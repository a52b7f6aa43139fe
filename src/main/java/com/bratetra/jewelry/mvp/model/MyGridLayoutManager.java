/*
 * A RecyclerView GridLayoutManager whose vertical scrolling can be switched off at run time.
 * setScrollEnabled stores a flag, and canScrollVertically combines that flag with the parent's
 * answer. Vertical scrolling is therefore allowed only when both allow it.
 */
package com.bratetra.jewelry.mvp.model;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class MyGridLayoutManager extends GridLayoutManager {

    /**
     * This flag starts true, so the manager behaves like a plain GridLayoutManager until it is
     * disabled.
     */
    private boolean isScrollEnabled = true;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * This is the XML inflation constructor; the parent reads span count, orientation and reverse
     * layout from the attributes.
     */
    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    /**
     * Returning false here makes RecyclerView refuse vertical scrolls, while content can still be
     * laid out.
     */
    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return isScrollEnabled && super.canScrollVertically();
    }

}
