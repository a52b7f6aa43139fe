/*
 * Relays JPush custom messages to one listener held in a static field.
 */
package com.bratetra.jewelry.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * The manifest's JPush receiver: forwards custom messages to the listener the home screen sets.
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    /**
     * Static because the system creates receiver instances itself; the listener stays set across
     * them until it is replaced or set to null.
     */
    private static OnMessageReceiverListener onMessageReceiverListener;

    public static void setOnMessageReceiverListener(OnMessageReceiverListener listener) {
        onMessageReceiverListener = listener;
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // If no listener is set, the message is dropped.
        if (onMessageReceiverListener != null) {
            onMessageReceiverListener.onCustomMessage(context, customMessage);
        }
    }
}
