package com.bratetra.jewelry.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * The manifest's JPush receiver: forwards every callback to the listener the home screen sets.
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    private static OnMessageReceiverListener onMessageReceiverListener;

    public static void setOnMessageReceiverListener(OnMessageReceiverListener listener) {
        onMessageReceiverListener = listener;
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        if (onMessageReceiverListener != null) {
            onMessageReceiverListener.onCustomMessage(context, customMessage);
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        if (onMessageReceiverListener != null) {
            onMessageReceiverListener.onRegister(context, registrationId);
        }
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        if (onMessageReceiverListener != null) {
            onMessageReceiverListener.onConnected(context, connected);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        if (onMessageReceiverListener != null) {
            onMessageReceiverListener.onNotifyMessageArrived(context, message);
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        if (onMessageReceiverListener != null) {
            onMessageReceiverListener.onNotifyMessageDismiss(context, message);
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        if (onMessageReceiverListener != null) {
            onMessageReceiverListener.onNotifyMessageOpened(context, message);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        if (onMessageReceiverListener != null) {
            onMessageReceiverListener.onMultiActionClicked(context, intent);
        }
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        if (onMessageReceiverListener != null) {
            onMessageReceiverListener.onCommandResult(context, cmdMessage);
        }
    }
}
