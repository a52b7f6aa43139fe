/*
 * Runs a live room inside this process on the Tencent push and play SDK. Creating a room starts
 * pushing the camera to the given address and records the room id and that address in a static
 * table; entering a room looks the address up and plays it. A single lazily built TXLivePusher
 * carries the local camera for both the anchor and a link-mic audience. Each remote stream gets a
 * TXLivePlayer, kept with its view under a string key so it can be stopped by key or by view.
 * liveRoomExit is the shared teardown used by exitRoom and destroySharedInstance.
 */
package com.bratetra.jewelry.mvp.live.mlvb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.bratetra.jewelry.mvp.onlinechat.mlvb.MLVBLiveRoom;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.RoomInfo;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The live room behind MLVBLiveRoom: one pusher for the local camera and stream, one player per
 * remote stream, and the rooms created in this process. Results go to the callbacks on the
 * listener handler (the main thread unless set), once the pusher or player has taken the call.
 */
public class MLVBLiveRoomImpl extends MLVBLiveRoom {

    /**
     * The one instance handed out by sharedInstance; destroySharedInstance tears it down and
     * clears it, so the next call builds a fresh one.
     */
    private static MLVBLiveRoomImpl instance;
    /**
     * Rooms created here, by room id, with the stream address they push to.
     */
    private static final Map<String, String> rooms = new LinkedHashMap<>();

    /**
     * Application context, so the long-lived singleton keeps no activity alive.
     */
    private final Context context;
    /**
     * Target of every posted callback; setListenerHandler replaces it only with a non-null
     * handler.
     */
    private Handler listenerHandler = new Handler(Looper.getMainLooper());
    /**
     * Of the room events, requestJoinAnchor is the only one raised on this listener.
     */
    private IMLVBLiveRoomListener listener;
    /**
     * Set by login and cleared by logout. requestJoinAnchor needs it to name the requester, and
     * setSelfProfile edits it in place.
     */
    private LoginInfo loginInfo;
    private String roomID;
    /**
     * The room this side created, closed again by liveRoomExit.
     */
    private String createdRoomID;
    /**
     * Built on first use by pusher(). Methods that only stop or switch test it for null instead,
     * so they never create it.
     */
    private TXLivePusher pusher;
    /**
     * Remote players by stream address or anchor id.
     */
    private final Map<String, TXLivePlayer> players = new HashMap<>();
    /**
     * Holds the view for each key in players and is kept in step with it, so stopRemoteViewByLiver
     * can find players by view.
     */
    private final Map<String, TXCloudVideoView> playerViews = new HashMap<>();
    /**
     * Each setCustomInfo call stores its key and value here, replacing any earlier value for that
     * key.
     */
    private final Map<String, Object> customInfo = new HashMap<>();
    /**
     * The single pending link-mic request. A second requestJoinAnchor replaces it, and
     * responseJoinAnchor and liveRoomExit clear it.
     */
    private IMLVBLiveRoomListener.RequestJoinAnchorCallback joinAnchorCallback;

    public interface StandardCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    private MLVBLiveRoomImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; context is read only
     * on that first call.
     */
    public static synchronized MLVBLiveRoomImpl sharedInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoomImpl(context);
        }
        return instance;
    }

    /**
     * Exits before dropping the reference, so every stream stops and a room this instance created
     * leaves the static table.
     */
    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.liveRoomExit();
            instance = null;
        }
    }

    /**
     * Every result goes through here, so callbacks run later on the handler's thread even when the
     * work has already finished synchronously.
     */
    private void post(Runnable runnable) {
        listenerHandler.post(runnable);
    }

    /**
     * Creates the pusher with a default config the first time. Later config edits read this config
     * back and write it again.
     */
    private TXLivePusher pusher() {
        if (pusher == null) {
            pusher = new TXLivePusher(context);
            pusher.setConfig(new TXLivePushConfig());
        }
        return pusher;
    }

    /**
     * Plays url into view, replacing the player already kept under key.
     */
    private int play(String key, String url, TXCloudVideoView view) {
        // Stopping first frees the old player when the same key is played again, for example when
        // enterRoom is called twice for one room.
        stopPlayer(key);
        TXLivePlayer player = new TXLivePlayer(context);
        player.setPlayerView(view);
        players.put(key, player);
        playerViews.put(key, view);
        // The player is registered before startPlay, so after a failed start it stays in both maps
        // until it is stopped by key or by view.
        return player.startPlay(url, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
    }

    private void stopPlayer(String key) {
        TXLivePlayer player = players.remove(key);
        playerViews.remove(key);
        if (player != null) player.stopPlay(true);
    }

    private void stopAllPlayers() {
        for (TXLivePlayer player : players.values()) player.stopPlay(true);
        players.clear();
        playerViews.clear();
    }

    /**
     * The null check keeps teardown from creating a pusher only to stop it. The camera preview
     * stops along with the push.
     */
    private void stopPush() {
        if (pusher != null) {
            pusher.stopPusher();
            pusher.stopCameraPreview(true);
        }
    }

    @Override
    public void setListenerHandler(Handler listenerHandler) {
        if (listenerHandler != null) this.listenerHandler = listenerHandler;
    }

    @Override
    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    @Override
    public void login(LoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback callback) {
        // Stores the info and posts success; nothing here reports an error.
        this.loginInfo = loginInfo;
        post(callback::onSuccess);
    }

    @Override
    public void logout() {
        loginInfo = null;
    }

    @Override
    public void createRoom(String groupId, String roomInfo, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        // Passes an empty topic; doCreateRoom does not read topic.
        doCreateRoom(groupId, "", roomInfo, callback);
    }

    /**
     * roomInfo is the address the anchor pushes to; audiences entering the room play it.
     */
    @Override
    public void doCreateRoom(String groupId, String topic, String roomInfo, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        // The push must start before the room is recorded. When startPusher returns non-zero, that
        // code goes to onError and neither the table nor roomID changes.
        int result = pusher().startPusher(roomInfo);
        if (result != 0) {
            post(() -> callback.onError(result, "推流失败"));
            return;
        }
        roomID = groupId;
        createdRoomID = groupId;
        // Recording the address under groupId lets enterRoom and joinAnchor in this process find
        // it; creating again with the same id replaces the address.
        rooms.put(groupId, roomInfo);
        post(() -> callback.onSuccess(groupId));
    }

    @Override
    public void addAnchor(String roomId, String userId, StandardCallback callback) {
        post(callback::onSuccess);
    }

    @Override
    public void enterRoom(String roomId, TXCloudVideoView playView, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        // Only rooms created in this process are found; any other id gets error -1.
        String url = rooms.get(roomId);
        if (url == null) {
            post(() -> callback.onError(-1, "房间不存在"));
            return;
        }
        roomID = roomId;
        // The player is keyed by room id, so entering the same room again replaces its player.
        play(roomId, url, playView);
        post(callback::onSuccess);
    }

    @Override
    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        // callback may be null here, unlike in most methods.
        liveRoomExit();
        if (callback != null) post(callback::onSuccess);
    }

    @Override
    public void getRoomList(int index, int cnt, IMLVBLiveRoomListener.GetRoomListCallback callback) {
        // index counts from 1: entries before position index-1 are skipped, then up to cnt ids are
        // taken. With rooms A, B, C, D, index 2 and cnt 2, A is skipped (0 < 1), B and C are
        // added, and D stops the loop because the list is full. An index of 0 or 1 skips nothing,
        // and a cnt of 0 or less gives an empty list.
        ArrayList<RoomInfo> list = new ArrayList<>();
        int i = 0;
        for (String id : rooms.keySet()) {
            if (i++ < index - 1) continue;
            if (list.size() >= cnt) break;
            RoomInfo info = new RoomInfo();
            info.roomID = id;
            list.add(info);
        }
        post(() -> callback.onSuccess(list));
    }

    @Override
    public void getAudienceList(IMLVBLiveRoomListener.GetAudienceListCallback callback) {
        post(() -> callback.onSuccess(new ArrayList<>()));
    }

    /**
     * Stops every stream; a room this side created is closed.
     */
    @Override
    public void liveRoomExit() {
        // Only the room this side created is removed, so after entering another room and exiting
        // it, that room stays listed.
        stopAllPlayers();
        stopPush();
        if (createdRoomID != null) rooms.remove(createdRoomID);
        createdRoomID = null;
        roomID = null;
        // A pending link-mic request is dropped without any callback.
        joinAnchorCallback = null;
    }

    @Override
    public void startLocalPreview(boolean isFront, TXCloudVideoView videoView) {
        // May create the pusher; the preview runs without pushing until a push is started.
        pusher().startCameraPreview(videoView);
    }

    @Override
    public void stopLocalPreview() {
        if (pusher != null) pusher.stopCameraPreview(true);
    }

    @Override
    public void playLiver(String accelerateURL, TXCloudVideoView playView, com.bratetra.jewelry.mvp.onlinechat.mlvb.IMLVBLiveRoomListener.EnterRoomCallback callback) {
        // The URL serves as both key and address, so another play of the same URL, or
        // stopRemoteViewByLiver on this view, stops it.
        int result = play(accelerateURL, accelerateURL, playView);
        if (result == 0) post(callback::onSuccess);
        else post(() -> callback.onError(result, "播放失败"));
    }

    @Override
    public void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        post(callback::onSuccess);
    }

    /**
     * The request reaches the room's listener (the anchor, when it runs in this process) and waits
     * for the answer given through responseJoinAnchor.
     */
    @Override
    public void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        // The callback is stored even when no event can be sent (no listener, or not logged in),
        // so a later responseJoinAnchor still answers it.
        joinAnchorCallback = callback;
        if (listener != null && loginInfo != null) {
            AnchorInfo anchorInfo = new AnchorInfo();
            anchorInfo.userID = loginInfo.userID;
            anchorInfo.userName = loginInfo.userName;
            // Copied to a local so that a later setListener cannot redirect an event already
            // queued.
            IMLVBLiveRoomListener l = listener;
            post(() -> l.onRequestJoinAnchor(anchorInfo, reason));
        }
    }

    @Override
    public int responseJoinAnchor(String userID, boolean agree, String reason) {
        // Reading and clearing the callback means each request is answered at most once; the
        // return value is always 0.
        IMLVBLiveRoomListener.RequestJoinAnchorCallback callback = joinAnchorCallback;
        joinAnchorCallback = null;
        if (callback != null) {
            if (agree) post(callback::onAccept);
            else post(() -> callback.onReject(reason));
        }
        return 0;
    }

    @Override
    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        post(callback::onSuccess);
    }

    /**
     * Shows the camera in localView and keeps the anchor's stream playing in remoteView.
     */
    @Override
    public void joinAnchor(String streamID, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        // Only the preview starts here; startAudiencePush does the pushing. The anchor's stream
        // plays only when streamID is a room created in this process, and success is posted either
        // way.
        pusher().startCameraPreview(localView);
        String url = rooms.get(streamID);
        if (url != null) play(streamID, url, remoteView);
        post(callback::onSuccess);
    }

    @Override
    public void joinAnchor(String streamID, IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        post(callback::onSuccess);
    }

    @Override
    public void kickoutJoinAnchor(String userId) {
        // Stops the player kept under userId, as startRemoteView keys players by the anchor's
        // userID. No event is raised.
        stopPlayer(userId);
    }

    @Override
    public void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        // Stops the push and the camera preview but leaves remote players running.
        stopPush();
        post(callback::onSuccess);
    }

    @Override
    public void switchCamera() {
        if (pusher != null) pusher.switchCamera();
    }

    @Override
    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        post(callback::onSuccess);
    }

    @Override
    public void startRemoteView(AnchorInfo anchor, TXCloudVideoView playView, IMLVBLiveRoomListener.PlayCallback callback) {
        // Keyed by anchor.userID, the same key stopRemoteView and kickoutJoinAnchor use; the
        // address played is accelerateURL.
        int result = play(anchor.userID, anchor.accelerateURL, playView);
        if (result == 0) post(callback::onBegin);
        else post(() -> callback.onError(result, "播放失败"));
    }

    @Override
    public void stopRemoteView(AnchorInfo anchor) {
        stopPlayer(anchor.userID);
    }

    @Override
    public void startRemoteViewAnchor(String anchorId, TXCloudVideoView playView, IMLVBLiveRoomListener.PlayCallback callback) {
        // anchorId is both the key and the address handed to startPlay, so it has to be a stream
        // URL.
        int result = play(anchorId, anchorId, playView);
        if (result == 0) post(callback::onBegin);
        else post(() -> callback.onError(result, "播放失败"));
    }

    @Override
    public void startLiverView(String anchorId, TXCloudVideoView playView, com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener.PlayCallback callback) {
        int result = play(anchorId, anchorId, playView);
        if (result == 0) post(callback::onBegin);
        else post(() -> callback.onError(result, "播放失败"));
    }

    @Override
    public void stopRemoteViewByLiver(TXCloudVideoView playView) {
        // Views are matched by identity (==), so only players given this exact view object stop.
        // Removing through the iterator keeps the loop valid while playerViews shrinks, and
        // players is kept in step.
        Iterator<Map.Entry<String, TXCloudVideoView>> it = playerViews.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, TXCloudVideoView> entry = it.next();
            if (entry.getValue() == playView) {
                TXLivePlayer player = players.remove(entry.getKey());
                if (player != null) player.stopPlay(true);
                it.remove();
            }
        }
    }

    /**
     * Ends the audience's link-mic: its push and the anchor's small view stop, and streamID plays
     * again in the audience's main view.
     */
    @Override
    public void audienceCloseLianmai(TXCloudVideoView audienceView, TXCloudVideoView anchorView, String streamID, IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        // The audience's own push stops first, then the anchor-side view is dropped, then streamID
        // replays. Because play keys by streamID, an earlier player under that key is replaced.
        stopPush();
        stopRemoteViewByLiver(anchorView);
        int result = play(streamID, streamID, audienceView);
        if (result == 0) post(callback::onSuccess);
        else post(() -> callback.onError(result, "播放失败"));
    }

    /**
     * Starts the audience's link-mic: the camera shows in audienceView and is pushed to
     * audienceStreamID.
     */
    @Override
    public void startAudiencePush(TXCloudVideoView audienceView, TXCloudVideoView anchorView, String audienceStreamID, int resolution, IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        // pusher() builds the pusher if needed, so the lines below can use the field directly. The
        // resolution is set before the preview and the push start.
        TXLivePushConfig config = pusher().getConfig();
        config.setVideoResolution(resolution);
        pusher.setConfig(config);
        pusher.startCameraPreview(audienceView);
        // The preview starts before the push, so the camera still shows if startPusher fails.
        int result = pusher.startPusher(audienceStreamID);
        if (result == 0) post(callback::onSuccess);
        else post(() -> callback.onError(result, "推流失败"));
    }

    @Override
    public void requestRoomPK(String roomID, IMLVBLiveRoomListener.RequestRoomPKCallback callback) {
        post(callback::onSuccess);
    }

    @Override
    public void quitRoomPK(IMLVBLiveRoomListener.QuitRoomPKCallback callback) {
        post(callback::onSuccess);
    }

    @Override
    public int responseRoomPK(String roomID, boolean agree, String reason) {
        return 0;
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        // May create the pusher, so the setting is made even before any push.
        pusher().setMute(mute);
    }

    @Override
    public void setVoiceChangerType(int type) {
        pusher().setVoiceChangerType(type);
    }

    @Override
    public void setReverbType(int type) {
        pusher().setReverb(type);
    }

    @Override
    public void setCustomInfo(MLVBCommonDef.CustomFieldOp field, String key, Object value, IMLVBLiveRoomListener.SetCustomInfoCallback callback) {
        // Stores value under key, replacing any earlier one; getCustomInfo hands out a copy.
        customInfo.put(key, value);
        post(callback::onSuccess);
    }

    @Override
    public void getCustomInfo(IMLVBLiveRoomListener.GetCustomInfoCallback callback) {
        Map<String, Object> info = new HashMap<>(customInfo);
        post(() -> callback.onSuccess(info));
    }

    @Override
    public void setSelfProfile(String nickName, String avatarURL) {
        // Edits the stored login in place, so a later requestJoinAnchor sends the new name. Before
        // login, nothing is kept.
        if (loginInfo != null) {
            loginInfo.userName = nickName;
            loginInfo.userAvatar = avatarURL;
        }
    }

    @Override
    public void setWatermark(Bitmap image, float x, float y, float width) {
        // Reads, modifies and writes back the config, so other settings such as the resolution are
        // kept.
        TXLivePushConfig config = pusher().getConfig();
        config.setWatermark(image, x, y, width);
        pusher.setConfig(config);
    }

    @Override
    public void setEyeScaleLevel(int eyeScaleLevel) {
    }

    @Override
    public void setFaceVLevel(int vLevel) {
    }

    @Override
    public void setFaceSlimLevel(int faceSlimLevel) {
    }

    @Override
    public void setFaceShortLevel(int faceShortLevel) {
    }

    @Override
    public void setChinLevel(int chinLevel) {
    }

    @Override
    public void setNoseSlimLevel(int noseSlimLevel) {
    }

    @Override
    public void setMotionTmpl(String motionTmplPath) {
    }

    @Override
    public boolean setBeautyStyle(int beautyStyle, int beautyLevel, int whiteningLevel, int ruddinessLevel) {
        // The SDK's boolean result is passed straight back.
        return pusher().setBeautyFilter(beautyStyle, beautyLevel, whiteningLevel, ruddinessLevel);
    }

    @Override
    public void setFilter(Bitmap image) {
    }

    @Override
    public void setFilterConcentration(float concentration) {
    }

    @Override
    public void setCameraMuteImage(Bitmap bitmap) {
        TXLivePushConfig config = pusher().getConfig();
        config.setPauseImg(bitmap);
        pusher.setConfig(config);
    }

    @Override
    public void setCameraMuteImage(int resId) {
        // Decodes the resource with the application's resources, then goes through the bitmap
        // overload.
        setCameraMuteImage(BitmapFactory.decodeResource(context.getResources(), resId));
    }

    /**
     * There is no camera zoom to set, so nothing is applied.
     */
    @Override
    public boolean setZoom(int zoomLevel) {
        return false;
    }

    @Override
    public void setExposureCompensation(float value) {
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return null;
    }

    @Override
    public boolean enableTorch(boolean bEnable) {
        return false;
    }

    @Override
    public boolean setGreenScreenFile(String path) {
        return false;
    }

    @Override
    public int getBGMDuration(String bgmPath) {
        return 0;
    }

    @Override
    public boolean playBGM(String bgmPath) {
        return false;
    }

    @Override
    public void stopBGM() {
        if (pusher != null) pusher.stopBGM();
    }

    @Override
    public void pauseBGM() {
    }

    @Override
    public void resumeBGM() {
    }

    @Override
    public void setBGMNofify(TXLivePusher.OnBGMNotify bgmNotify) {
        // May create the pusher, so the notifier is attached before any background music plays.
        pusher().setBGMNofify(bgmNotify);
    }

    @Override
    public void setBGMPitch(float pitch) {
    }

    @Override
    public void setBGMVolume(int progress) {
    }

    @Override
    public boolean setBGMPosition(int progress) {
        return false;
    }

    @Override
    public void setMicVolumeOnMixing(int progress) {
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
    }

    @Override
    public void startScreenCapture() {
    }

    @Override
    public void stopScreenCapture() {
    }
}
