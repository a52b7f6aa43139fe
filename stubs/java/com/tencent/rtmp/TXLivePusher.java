// Stand-in for Tencent LiteAV (rtmp): live pusher; no camera, encoder or events; start/stop succeed.
package com.tencent.rtmp;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private TXLivePushConfig config = new TXLivePushConfig();
    private boolean pushing;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    /**
     * The listener is dropped, so push events never reach the caller, unlike the real pusher,
     * which reports them through this listener.
     */
    public void setPushListener(ITXLivePushListener listener) {
    }

    public void setBGMNofify(OnBGMNotify notify) {
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
    }

    /** Returns 0 for a non-empty url, -1 otherwise. */
    public int startPusher(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        pushing = true;
        return 0;
    }

    public void stopPusher() {
        pushing = false;
    }

    public void pausePusher() {
    }

    public void resumePusher() {
    }

    public boolean isPushing() {
        return pushing;
    }

    /**
     * No camera is opened and the view stays blank, while the real call starts the camera preview
     * in this view.
     */
    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    public void switchCamera() {
    }

    public void setMute(boolean mute) {
    }

    public void setMirror(boolean mirror) {
    }

    public void setRenderRotation(int rotation) {
    }

    /**
     * Always reports success and applies no filter.
     */
    public boolean setBeautyFilter(int style, int beauty, int whitening, int ruddy) {
        return true;
    }

    public void setReverb(int type) {
    }

    public void setVoiceChangerType(int type) {
    }

    public boolean stopBGM() {
        return true;
    }

    public interface OnBGMNotify {
        void onBGMStart();

        void onBGMProgress(long progress, long duration);

        void onBGMComplete(int err);
    }
}
