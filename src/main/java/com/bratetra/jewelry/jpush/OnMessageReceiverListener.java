/*
 * Callback contract with one method for each kind of JPush receiver event: custom messages,
 * registration, connection state, notification arrival, dismissal and opening, multi-action clicks
 * and command results. PushMessageReceiver calls onCustomMessage from its onMessage override.
 */
package com.bratetra.jewelry.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * What PushMessageReceiver hands on from JPush.
 */
public interface OnMessageReceiverListener {

    void onCustomMessage(Context context, CustomMessage customMessage);

    void onRegister(Context context, String message);

    void onConnected(Context context, boolean connected);

    void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage);

    void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage);

    void onNotifyMessageOpened(Context context, NotificationMessage message);

    void onMultiActionClicked(Context context, Intent intent);

    void onCommandResult(Context context, CmdMessage cmdMessage);
}
