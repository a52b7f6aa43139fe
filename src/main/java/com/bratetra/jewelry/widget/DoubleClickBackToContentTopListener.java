/*
 * Tells single clicks from double clicks by time. A click more than 300 ms after the last counted
 * single click calls OneClick, and a faster one calls backToContentTop on the callback.
 */
package com.bratetra.jewelry.widget;

import android.view.View;

public class DoubleClickBackToContentTopListener implements View.OnClickListener {

    public interface IBackToContentTopView {
        void OneClick();
        void backToContentTop();
    }

    private final IBackToContentTopView backToContentTopView;
    private final long delayTime = 300;
    private long lastClickTime = 0;

    public DoubleClickBackToContentTopListener(IBackToContentTopView backToContentTopView) {
        this.backToContentTopView = backToContentTopView;
    }

    @Override
    public final void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        // lastClickTime moves only on a single click. Example: clicks at 0, 200 and 250 ms give
        // one single click and then two double clicks.
        if ((currentClickTime - lastClickTime) > delayTime) {
            lastClickTime = currentClickTime;
            onOneClick(v);
        } else {
            onDoubleClick(v);
        }
    }

    public void onOneClick(View v) {
        backToContentTopView.OneClick();
    }

    public void onDoubleClick(View v) {
        backToContentTopView.backToContentTop();
    }
}
