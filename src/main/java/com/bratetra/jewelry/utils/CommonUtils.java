package com.bratetra.jewelry.utils;

import android.content.Context;

public class CommonUtils {

    public static int convertDIP2PX(Context context, int dip) {
        return DensityUtils.dp2px(context, dip);
    }
}
