// Stand-in for the Tencent LiteAV demo source: screen size.
package com.tencent.liteav.demo.common.utils;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
