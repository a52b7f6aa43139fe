// Stand-in for the Tencent LiteAV demo source: the beauty settings panel (an empty container; no filters run here).
package com.tencent.liteav.demo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BeautySettingPannel extends FrameLayout {
    public BeautySettingPannel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class BeautyParams {
    }

    public interface IOnBeautyParamsChangeListener {
        void onBeautyParamsChange(BeautyParams params, int key);
    }
}
