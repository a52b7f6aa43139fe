/*
 * Turns a push message bean into a system notification whose tap opens an activity chosen from the
 * message's push_jump code. show builds the notification. On Android O and later it gets the
 * NotificationManager through adapter8_0Notification, which also registers the channel; on older
 * versions it reads the manager straight from the context. generateIntent picks the target
 * activity and its extras, and a PendingIntent wraps that intent for the tap. One shared instance
 * is handed out by getInstance through the nested holder class.
 */
package com.bratetra.jewelry.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.bargin.activity.BarginInfoActivity;
import com.bratetra.jewelry.mvp.home.activity.CommonWebViewActivity;
import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.home.activity.LookGoodInfoActivity;
import com.bratetra.jewelry.mvp.home.activity.NewProductDetailActivity;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.bratetra.jewelry.mvp.message.activity.NoticeListActivity;
import com.bratetra.jewelry.mvp.mine.activity.CouponActivity;
import com.bratetra.jewelry.mvp.mine.activity.MyIntegralActivity;
import com.bratetra.jewelry.mvp.mine.activity.OrderDetailActivity;

import java.util.UUID;

public class NotificationUtils {

    /**
     * Used both as the id of the channel registered on Android O and later and as the channel id
     * set on the builder in show, so the two must stay equal for the notification to land on the
     * registered channel.
     */
    private static final String NOTIFI_ID = "com.bratetra.jewelry.push";


    /**
     * Private so that the only instance is the one created by Builder.
     */
    private NotificationUtils() {
    }

    public static NotificationUtils getInstance() {
        // The holder's field is initialised when Builder is first loaded, which happens on the
        // first call here rather than when NotificationUtils itself loads.
        return Builder.SINSTANCE;
    }

    public void show(Context mContext, MessageUtils.JPushMessageBean jPushMessageBean) {

        NotificationCompat.Builder compat_builder;
        // On O and later the builder starts with the channel id "miscellaneous", but setChannelId
        // below replaces it with NOTIFI_ID before build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            compat_builder = new NotificationCompat.Builder(mContext, "miscellaneous");
        else
            compat_builder = new NotificationCompat.Builder(mContext);

        NotificationManager notificationManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The class name becomes the user-visible channel name, and the channel is registered
            // again on every show call.
            notificationManager = adapter8_0Notification(mContext,
                    NOTIFI_ID,
                    this.getClass().getName(),
                    NotificationManager.IMPORTANCE_DEFAULT);
        } else {
            notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Intent _intent=generateIntent(mContext, jPushMessageBean);

        // A random request code keeps each PendingIntent distinct, so a later notification for the
        // same activity does not overwrite the extras of an earlier one; FLAG_UPDATE_CURRENT only
        // matters if two codes happen to collide.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, UUID.randomUUID().hashCode(), _intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The later setAutoCancel(true) overrides the earlier false, so tapping the notification
        // dismisses it; the large icon bitmap is decoded from resources on each call.
        compat_builder
                .setAutoCancel(false)
                .setShowWhen(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.notify_logo))
                .setContentTitle(jPushMessageBean.title)
                .setContentText(jPushMessageBean.content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setChannelId(NOTIFI_ID);

        Notification build = compat_builder.build();
        // The current time truncated to int is the notification id, so notifications posted in
        // different milliseconds get different ids and stack rather than replace each other.
        notificationManager.notify((int) System.currentTimeMillis(), build);

    }

    /**
     * Codes with no case, such as 4, and cases whose required field is empty fall back to
     * HomeActivity, so every path returns a new intent.
     */
    public static Intent generateIntent(Context mContext, MessageUtils.JPushMessageBean jPushMessageBean) {
        Intent intent;
        Bundle bundle;
        Log.e("======11====", "" + jPushMessageBean.toString());
        switch (jPushMessageBean.push_jump) {
            case 1://直播
                if (!TextUtils.isEmpty(jPushMessageBean.live_room)) {
                    // Only the room name comes from the message; rtmp and roomId are passed empty
                    // and forbiddenSpeakState as 0.
                    intent = new Intent(mContext, LivePlayerActivity.class);
                    intent.putExtra("rtmp", "");
                    intent.putExtra("roomId", "");
                    intent.putExtra("roomName", "" + jPushMessageBean.live_room);
                    intent.putExtra("forbiddenSpeakState", 0);
                } else {
                    intent = new Intent(mContext, HomeActivity.class);
                }

                break;
            case 2: //订单
                if (!TextUtils.isEmpty(jPushMessageBean.extras.order_sn)) {
                    intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("order_sn", "" + jPushMessageBean.extras.order_sn);
                    // The notice id is fixed at -1 for every order opened from a push.
                    intent.putExtra("extra_transaction_notice_id", -1);
                } else {
                    intent = new Intent(mContext, HomeActivity.class);
                }

                break;
            case 3: //拍卖订单
                // No emptiness check here: bargain_id and bar_code are forwarded as they are, and
                // string concatenation turns a null bar_code into the text "null".
                intent = new Intent(mContext, BarginInfoActivity.class);
                intent.putExtra("bargain_id", jPushMessageBean.bargain_id);
                intent.putExtra("bar_code", "" + jPushMessageBean.bar_code);
                break;

            case 5://转发/寄售订单
                if (!TextUtils.isEmpty(jPushMessageBean.extras.order_sn)) {
                    // Unlike the order case, the order number travels in a Bundle that is merged
                    // into the intent's extras.
                    bundle = new Bundle();
                    bundle.putString("order_sn", jPushMessageBean.extras.order_sn);

                    intent = new Intent(mContext, LookGoodInfoActivity.class);
                    intent.putExtras(bundle);
                } else {
                    intent = new Intent(mContext, HomeActivity.class);
                }
                break;

            case 7: //商城详情
                bundle = new Bundle();
                // goods_id is put as an int whatever its value, with no fallback to HomeActivity.
                bundle.putInt("goods_id", jPushMessageBean.extras.goods_id);
                intent = new Intent(mContext, NewProductDetailActivity.class);
                intent.putExtras(bundle);

                break;
            case 8://活动链接: H5链接

                if (!TextUtils.isEmpty(jPushMessageBean.extras.h5_url)) {
                    intent = new Intent(mContext, CommonWebViewActivity.class);
                    intent.putExtra("url", jPushMessageBean.extras.h5_url);
                } else {
                    intent = new Intent(mContext, HomeActivity.class);
                }

                break;
            case 6: //积分
                intent = new Intent(mContext, MyIntegralActivity.class);

                break;
            case 9: //优惠券
                intent = new Intent(mContext, CouponActivity.class);

                break;
            case 10://心意通知
                intent = new Intent(mContext, NoticeListActivity.class);

                break;

            default:
                intent = new Intent(mContext, HomeActivity.class);
                break;
        }
        return intent;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationManager adapter8_0Notification(Context mContext, String channelId, String channelName, int importance) {
        // Lights, vibration, badge and do-not-disturb bypass are all off for this channel; the
        // platform accepts registering an existing channel id again, so repeated calls from show
        // are allowed.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.enableLights(false);//是否开启指示灯
        channel.enableVibration(false);//是否允许震动
        channel.setBypassDnd(false);
        channel.setShowBadge(false);
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is registered only when the service lookup returned a manager, but the
        // manager is returned either way.
        if (manager != null)
            manager.createNotificationChannel(channel);
        return manager;
    }

    /**
     * Holder class whose static field gives lazy creation of the single instance.
     */
    private static class Builder {
        static NotificationUtils SINSTANCE = new NotificationUtils();
    }

}
