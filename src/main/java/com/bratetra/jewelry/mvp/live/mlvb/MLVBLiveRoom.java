/*
 * Declares the abstract live-room API that callers code against. Two static entry points hand off
 * to MLVBLiveRoomImpl for the shared instance, and every other member is abstract, so all
 * behaviour lives in the subclass. The methods cover login and room lifecycle, local preview and
 * remote playback, co-anchor joining and cross-room PK, room messages and custom info, and
 * push-side media controls such as beauty, filter, camera, background music and audio mute. Most
 * callbacks are nested types of the IMLVBLiveRoomListener seen from this package, but a few
 * methods name same-looking callback types from other packages, as noted where they occur.
 */
package com.bratetra.jewelry.mvp.live.mlvb;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class MLVBLiveRoom {

    /**
     * Delegates entirely to MLVBLiveRoomImpl.sharedInstance, so how the instance is created,
     * cached and tied to the context is decided there, not here.
     */
    public static MLVBLiveRoom sharedInstance(Context context) {
        return MLVBLiveRoomImpl.sharedInstance(context);
    }

    /**
     * Counterpart to sharedInstance; it also delegates entirely to MLVBLiveRoomImpl, which owns
     * the instance being released.
     */
    public static void destroySharedInstance() {
        MLVBLiveRoomImpl.destroySharedInstance();
    }

    public abstract void setListenerHandler(Handler listenerHandler);

    public abstract void setListener(IMLVBLiveRoomListener listener);

    public abstract void login(LoginInfo loginInfo, final IMLVBLiveRoomListener.LoginCallback callback);

    public abstract void logout();

    // 创建直播间
    public abstract void createRoom(String groupId, String roomInfo, final IMLVBLiveRoomListener.CreateRoomCallback callback);

    /**
     * Takes a separate topic argument that createRoom does not have; both report through the same
     * CreateRoomCallback type.
     */
    public abstract void doCreateRoom(final String groupId, final String topic, final String roomInfo, final IMLVBLiveRoomListener.CreateRoomCallback callback);

    /**
     * The callback type is nested in MLVBLiveRoomImpl rather than in the listener interface, so
     * this abstract class refers to its own implementation class at compile time.
     */
    public abstract void addAnchor(String roomId, String userId, final MLVBLiveRoomImpl.StandardCallback callback);

    public abstract void enterRoom(final String roomId, final TXCloudVideoView playView, final IMLVBLiveRoomListener.EnterRoomCallback callback);

    public abstract void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback);

    public abstract void getRoomList(int index, int cnt, final IMLVBLiveRoomListener.GetRoomListCallback callback);

    public abstract void getAudienceList(final IMLVBLiveRoomListener.GetAudienceListCallback callback);

    public abstract void liveRoomExit();

    public abstract void startLocalPreview(final boolean isFront, TXCloudVideoView videoView);

    public abstract void stopLocalPreview();

    /**
     * The callback here is the EnterRoomCallback from the onlinechat.mlvb package, not the one
     * from this package that enterRoom takes, so callers must pass that other type.
     */
    public abstract void playLiver(String accelerateURL, final TXCloudVideoView playView, final com.bratetra.jewelry.mvp.onlinechat.mlvb.IMLVBLiveRoomListener.EnterRoomCallback callback);

    public abstract void sendRoomTextMsg(String message, final IMLVBLiveRoomListener.SendRoomTextMsgCallback callback);

    public abstract void requestJoinAnchor(String reason, final IMLVBLiveRoomListener.RequestJoinAnchorCallback callback);

    /**
     * Returns an int directly instead of reporting through a callback, unlike requestJoinAnchor;
     * the meaning of the value is set by the implementation.
     */
    public abstract int responseJoinAnchor(String userID, boolean agree, String reason);

    public abstract void joinAnchor(final IMLVBLiveRoomListener.JoinAnchorCallback callback);

    /**
     * Of the three joinAnchor overloads, only this one receives both the local and remote video
     * views along with a stream ID.
     */
    public abstract void joinAnchor(String streamID, TXCloudVideoView localView, TXCloudVideoView remoteView, final IMLVBLiveRoomListener.JoinAnchorCallback callback);

    public abstract void joinAnchor(final String streamID, final IMLVBLiveRoomListener.JoinAnchorCallback callback);

    public abstract void kickoutJoinAnchor(final String userId);

    public abstract void quitJoinAnchor(final IMLVBLiveRoomListener.QuitAnchorCallback callback);

    public abstract void switchCamera();

    public abstract void sendRoomCustomMsg(String cmd, String message, final IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback);

    public abstract void startRemoteView(final AnchorInfo anchor, final TXCloudVideoView playView, final IMLVBLiveRoomListener.PlayCallback callback);

    public abstract void stopRemoteView(final AnchorInfo anchor);

    /**
     * Identifies the anchor by ID instead of by AnchorInfo and uses this package's PlayCallback,
     * whereas startLiverView just below takes the PlayCallback from the
     * com.tencent.liteav.demo.lvb.liveroom listener.
     */
    public abstract void startRemoteViewAnchor(final String anchorId, final TXCloudVideoView playView, final IMLVBLiveRoomListener.PlayCallback callback);

    // 观看主播
    public abstract void startLiverView(final String anchorId, final TXCloudVideoView playView, final com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener.PlayCallback callback);

    /**
     * Stops playback identified by the view it was shown in, not by anchor as stopRemoteView does.
     */
    public abstract void stopRemoteViewByLiver(final TXCloudVideoView playView);

    public abstract void audienceCloseLianmai(final TXCloudVideoView audienceView, final TXCloudVideoView anchorView, String streamID, final IMLVBLiveRoomListener.JoinAnchorCallback callback);

    /**
     * Takes the audience and anchor views, the audience's stream ID and an int resolution;
     * audienceCloseLianmai takes the same views and stream ID without a resolution.
     */
    public abstract void startAudiencePush(TXCloudVideoView audienceView, TXCloudVideoView anchorView, final String audienceStreamID, int resolution, final IMLVBLiveRoomListener.JoinAnchorCallback callback);

    public abstract void requestRoomPK(String roomID, final IMLVBLiveRoomListener.RequestRoomPKCallback callback);

    public abstract void quitRoomPK(final IMLVBLiveRoomListener.QuitRoomPKCallback callback);

    // 跨房PK=同意或者拒绝其他房间某个主播的PK请求
    public abstract int responseRoomPK(String roomID, boolean agree, String reason);

    // 静音本地的麦克风
    public abstract void muteLocalAudio(boolean mute);

    /**
     * Voice changer and reverb are both chosen by plain int type codes that go to the
     * implementation, with no range defined in this class.
     */
    public abstract void setVoiceChangerType(int type);

    public abstract void setReverbType(int type);

    public abstract void setCustomInfo(MLVBCommonDef.CustomFieldOp field, String key, Object value, final IMLVBLiveRoomListener.SetCustomInfoCallback callback);

    public abstract void getCustomInfo(final IMLVBLiveRoomListener.GetCustomInfoCallback callback);

    public abstract void setSelfProfile(String nickName, String avatarURL);

    // 设置水印
    public abstract void setWatermark(Bitmap image, float x, float y, float width);

    // 设置大眼
    @Deprecated
    public abstract void setEyeScaleLevel(int eyeScaleLevel);

    // 设置V脸
    @Deprecated
    public abstract void setFaceVLevel(int vLevel);

    // 设置瘦脸
    @Deprecated
    public abstract void setFaceSlimLevel(int faceSlimLevel);

    // 设置短脸
    @Deprecated
    public abstract void setFaceShortLevel(int faceShortLevel);

    // 设置下巴
    @Deprecated
    public abstract void setChinLevel(int chinLevel);

    // 设置瘦鼻
    @Deprecated
    public abstract void setNoseSlimLevel(int noseSlimLevel);

    // 设置动效
    @Deprecated
    public abstract void setMotionTmpl(String motionTmplPath);

    // 设置美颜
    @Deprecated
    public abstract boolean setBeautyStyle(int beautyStyle, int beautyLevel, int whiteningLevel, int ruddinessLevel);

    // 设置滤镜
    public abstract void setFilter(Bitmap image);

    // 设置滤镜浓度
    public abstract void setFilterConcentration(float concentration);

    /**
     * Two overloads supply the image shown while the camera is muted, either as a Bitmap or as an
     * Android resource ID.
     */
    public abstract void setCameraMuteImage(Bitmap bitmap);

    public abstract void setCameraMuteImage(int resId);

    /**
     * Reports success as a boolean, as do enableTorch, setGreenScreenFile, playBGM and
     * setBGMPosition.
     */
    public abstract boolean setZoom(int zoomLevel);

    public abstract void setExposureCompensation(float value);

    public abstract TXBeautyManager getBeautyManager();

    /**
     * 开关手电筒，返回是否成功
     */
    public abstract boolean enableTorch(boolean bEnable);

    public abstract boolean setGreenScreenFile(String path);

    /**
     * 获取某首歌的时长
     */
    public abstract int getBGMDuration(String bgmPath);

    /**
     * 开始播放背景音乐
     */
    public abstract boolean playBGM(String bgmPath);

    public abstract void stopBGM();

    public abstract void pauseBGM();

    public abstract void resumeBGM();

    /**
     * 设置 BGM 的各种回调
     */
    public abstract void setBGMNofify(TXLivePusher.OnBGMNotify bgmNotify);

    /**
     * 设置 BGM 的音调
     */
    public abstract void setBGMPitch(float pitch);

    /**
     * 设置 BGM 播放音量大小
     */
    public abstract void setBGMVolume(int progress);

    /**
     * 设置伴奏的进度
     */
    public abstract boolean setBGMPosition(int progress);

    /**
     * 调整麦克风音量大小
     */
    public abstract void setMicVolumeOnMixing(int progress);

    /**
     * Mutes one remote user's audio by user ID; muteAllRemoteAudio below applies the same flag to
     * all remote users at once.
     */
    public abstract void muteRemoteAudio(final String userId, boolean mute);

    public abstract void muteAllRemoteAudio(boolean mute);

    public abstract void startScreenCapture();

    public abstract void stopScreenCapture();

}
