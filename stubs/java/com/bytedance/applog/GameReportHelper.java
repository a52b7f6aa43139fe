// Stand-in for Bytedance AppLog (analytics): event reports are dropped.
package com.bytedance.applog;

public class GameReportHelper {
    public static void onEventRegister(String method, boolean isSuccess) {
    }
}
