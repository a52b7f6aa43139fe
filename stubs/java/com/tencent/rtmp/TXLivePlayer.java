// Stand-in for Tencent LiteAV (rtmp): live player; it decodes nothing, start/stop succeed and the stream "begins".
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;

    private ITXLivePlayListener listener;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    /**
     * The view is ignored, so nothing is ever drawn into it, whereas the real player renders the
     * decoded stream into the view it is given.
     */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** Returns 0 and reports PLAY_EVT_RTMP_STREAM_BEGIN on the main looper; -1 for an empty url. */
    public int startPlay(String url, int playType) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        playing = true;
        // The begin event is posted after any start with a non-empty url, carrying an empty
        // Bundle, although nothing is fetched; the real SDK reports it only once stream data
        // arrives.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (playing && listener != null) {
                listener.onPlayEvent(TXLiveConstants.PLAY_EVT_RTMP_STREAM_BEGIN, new Bundle());
            }
        });
        return 0;
    }

    public int switchStream(String url) {
        return playing && !TextUtils.isEmpty(url) ? 0 : -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
    }

    public void resume() {
    }
}
