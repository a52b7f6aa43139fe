/*
 * Lazily created single holder of a JPush request counter, used to register this device's alias.
 */
package com.bratetra.jewelry.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JpushUtils {

    private static JpushUtils instance;
    private int sequence = 0;

    public static JpushUtils getInstance() {
        if (instance == null) {
            instance = new JpushUtils();
        }
        return instance;
    }

    /** Pushes for this user are addressed to alias. */
    public void setAlias(Context context, String alias) {
        // The pre-increment gives each request a new sequence number, starting at 1 for the first
        // call.
        JPushInterface.setAlias(context, ++sequence, alias);
    }
}
