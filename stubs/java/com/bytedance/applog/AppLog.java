// Stand-in for Bytedance AppLog (analytics): no-ops; nothing is uploaded.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    public static void setEnableLog(boolean enable) {
    }

    public static void init(Context context, InitConfig config) {
    }
}
