// Stand-in for Tencent LiteAV (rtmp): pusher settings, kept as plain values.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    public int videoEncodeGop;
    public int videoBitrate;
    public int homeOrientation;
    public int pauseTime;
    public int pauseFps;
    public Bitmap pauseImg;
    public int pauseFlag;
    public int videoResolution;
    public Bitmap watermark;
    public boolean touchFocus;
    public boolean enableZoom;
    public int hardwareAcceleration;

    public void setVideoEncodeGop(int gop) {
        videoEncodeGop = gop;
    }

    public void setVideoBitrate(int bitrate) {
        videoBitrate = bitrate;
    }

    public void setHomeOrientation(int orientation) {
        homeOrientation = orientation;
    }

    public void setPauseImg(int time, int fps) {
        pauseTime = time;
        pauseFps = fps;
    }

    public void setPauseImg(Bitmap img) {
        pauseImg = img;
    }

    public void setPauseFlag(int flag) {
        pauseFlag = flag;
    }

    public void setVideoResolution(int resolution) {
        videoResolution = resolution;
    }

    /**
     * Only the image is kept; the real SDK also uses the position and width given here to place
     * and size the watermark.
     */
    public void setWatermark(Bitmap image, float x, float y, float width) {
        watermark = image;
    }

    public void setTouchFocus(boolean touchFocus) {
        this.touchFocus = touchFocus;
    }

    public void setEnableZoom(boolean enableZoom) {
        this.enableZoom = enableZoom;
    }

    public void setHardwareAcceleration(int mode) {
        hardwareAcceleration = mode;
    }
}
