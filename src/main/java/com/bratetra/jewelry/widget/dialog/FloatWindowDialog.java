package com.bratetra.jewelry.widget.dialog;

import android.app.Activity;

/**
 * Asks whether to keep the live video playing in a floating window after leaving the room. The
 * left button declines, the right one goes on to grant the overlay permission.
 */
public class FloatWindowDialog extends TwoButtonDialog {

    public FloatWindowDialog(Activity activity) {
        super(activity);
        setTitle("离开直播间后是否开启悬浮窗继续观看？");
    }

    public FloatWindowDialog setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        setOnItemClickedListener("不开启", "去开启", onItemClickedListener);
        return this;
    }
}
