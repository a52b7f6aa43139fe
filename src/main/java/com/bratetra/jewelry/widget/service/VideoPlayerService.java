/*
 * A started service that cannot be bound. onCreate registers with EventBus. Because the subscriber
 * is sticky, a FloatingWindowEvent posted before the service existed is delivered on the main
 * thread right after registration. Each event clears itself from the sticky store, tears down any
 * current window through closeWindow, then builds a frame holding a video view and a close button,
 * plays the event's RTMP stream into it and adds it as an overlay. closeWindow, which nulls
 * livePlayer and floatView, is called by the close button, the tap handler, every event that
 * passes the permission check, and onDestroy.
 */
package com.bratetra.jewelry.widget.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bratetra.jewelry.event.FloatingWindowEvent;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The floating live player. A player screen that is left while playing posts a sticky
 * FloatingWindowEvent; this service then plays that stream in a small overlay window (when the
 * overlay permission is granted). Tapping the window reopens the room, the corner button closes it.
 */
public class VideoPlayerService extends Service {

    private WindowManager windowManager;
    private View floatView;
    private TXLivePlayer livePlayer;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFloatingWindowEvent(FloatingWindowEvent event) {
        // Removing the sticky event keeps it from being delivered again if the service registers
        // anew.
        EventBus.getDefault().removeStickyEvent(event);
        // From M on, the overlay permission must be granted at runtime. Without it the event is
        // dropped, and since it was already removed, it is not retried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            return;
        }
        // Keeps only one floating window and one player alive at a time.
        closeWindow();
        float density = getResources().getDisplayMetrics().density;
        FrameLayout layout = new FrameLayout(this);
        TXCloudVideoView videoView = new TXCloudVideoView(this);
        layout.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView close = new ImageView(this);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // 24 dp square close button in the top-end corner; at density 3.0 that is 72 px.
        layout.addView(close, new FrameLayout.LayoutParams((int) (24 * density), (int) (24 * density), Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> closeWindow());
        // A tap anywhere else on the frame reopens the room. The close button has its own
        // listener, so taps on it close the window without reopening the room.
        layout.setOnClickListener(v -> {
            closeWindow();
            LivePlayerActivity.open(this, event.rtmpUrl, event.roomId, event.roomName, 0);
        });

        livePlayer = new TXLivePlayer(this);
        livePlayer.setPlayerView(videoView);
        livePlayer.startPlay(event.rtmpUrl, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);

        // A 120×200 dp window. TYPE_APPLICATION_OVERLAY is required from O on, and TYPE_PHONE is
        // used before that. FLAG_NOT_FOCUSABLE leaves key input to whatever lies beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams((int) (120 * density), (int) (200 * density),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        windowManager.addView(layout, params);
        floatView = layout;
    }

    private void closeWindow() {
        if (livePlayer != null) {
            livePlayer.stopPlay(true);
            livePlayer = null;
        }
        if (floatView != null) {
            // Removing and nulling floatView stops a later closeWindow from removing the same view
            // twice.
            windowManager.removeView(floatView);
            floatView = null;
        }
    }

    @Override
    public void onDestroy() {
        closeWindow();
        // Unregisters after teardown, so no event can rebuild the window once the service is going
        // away.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
