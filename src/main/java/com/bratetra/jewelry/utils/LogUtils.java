/*
 * Logs at error level and splits any message longer than 4000 characters into consecutive chunks
 * of at most 4000, so each logcat entry stays within that size.
 */
package com.bratetra.jewelry.utils;

import android.util.Log;

public class LogUtils {
    /**
     * A 9000-character message first logs its length under "TAGS", then logs [0,4000), [4000,8000)
     * and [8000,9000) under tag. A message of exactly 4000 characters goes out in one call.
     */
    public static void e(String tag, String msg) {
        if (msg.length() > 4000) {
            Log.e("TAGS", "content l:" + msg.length());
            for (int i = 0; i < msg.length(); i += 4000) {
                if (i + 4000 < msg.length()) {
                    Log.e(tag, msg.substring(i, i + 4000));
                } else {
                    Log.e(tag, msg.substring(i));
                }
            }
        } else {
            Log.e(tag, msg);
        }
    }
    /**
     * Uses the same chunking, but each tag carries the chunk's start offset (LogUtils0,
     * LogUtils4000, LogUtils8000), so the pieces can be put back in order.
     */
    public static void e(String msg) {
        if (msg.length() > 4000) {
            for (int i = 0; i < msg.length(); i += 4000) {
                if (i + 4000 < msg.length()) {
                    Log.e("LogUtils" + i, msg.substring(i, i + 4000));
                } else {
                    Log.e("LogUtils" + i, msg.substring(i, msg.length()));
                }
            }
        } else {
            Log.e("LogUtils", msg);
        }
    }
}
