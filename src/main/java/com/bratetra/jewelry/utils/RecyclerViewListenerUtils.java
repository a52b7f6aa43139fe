/*
 * Attaches a scroll listener that, after each scroll, reports whether the first and the last item
 * of a list are fully visible, along with the visible range and the item count. The layout manager
 * must be a LinearLayoutManager, since it is cast without a check.
 */
package com.bratetra.jewelry.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.Objects;

public class RecyclerViewListenerUtils {

    /**
     * Sets the on scroll listener for the specified {@link RecyclerView}.
     *
     * @param recyclerView  {@link RecyclerView} to monitor
     * @param onScrollListener {@link OnScrollListener} to use when a scroll event occurs
     *
     */
    public static void setOnScrollListener(RecyclerView recyclerView, final OnScrollListener onScrollListener) {
        Objects.requireNonNull(recyclerView,"RecyclerView is null");
        // Each call adds another listener, and earlier ones stay registered.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取第一个完全可见view的位置
                int firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Counts only fully visible rows, so a half-shown first row leaves starting false.
                boolean starting = firstItemPosition == 0;
                //获取最后一个完全可见view的位置
                int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // With 20 items and rows 15 to 19 fully visible, 19 == 20 - 1 makes ending true;
                // for an empty list both positions are -1 (NO_POSITION) and the count is 0, so
                // ending is true and starting false.
                boolean ending = lastItemPosition == layoutManager.getItemCount() - 1;
                if(null != onScrollListener)onScrollListener.onScroll(starting,ending,firstItemPosition,lastItemPosition,layoutManager.getItemCount());
            }
        });
    }

    public interface OnScrollListener{
        public void onScroll(boolean starting,boolean ending,int firstItemPosition,int lastItemPosition,int itemCount);
    }


}
