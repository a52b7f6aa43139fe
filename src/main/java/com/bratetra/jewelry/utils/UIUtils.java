/*
 * Shows a short toast using a context stored by initContext, which must be called before
 * runOnUIToast.
 */
package com.bratetra.jewelry.utils;

import android.content.Context;
import android.widget.Toast;

public class UIUtils {
    private static Context mContext;

    public static void initContext(Context context) {
        mContext = context;
    }

    public static void runOnUIToast(final String content) {
        Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();

    }


}
