// Stand-in for the Tencent LiteAV live-room demo source (MLVBLiveRoom): no streams; each call succeeds on the main looper.
package com.tencent.liteav.demo.lvb.liveroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class MLVBLiveRoom {
    private static MLVBLiveRoom instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoom();
        }
        return instance;
    }

    public void setListener(IMLVBLiveRoomListener listener) {
    }

    public void login(LoginInfo info, IMLVBLiveRoomListener.LoginCallback cb) {
        main.post(cb::onSuccess);
    }

    public void enterRoom(String roomId, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback cb) {
        main.post(cb::onSuccess);
    }

    public void doCreateRoom(String roomId, String topic, String roomInfo, IMLVBLiveRoomListener.CreateRoomCallback cb) {
        main.post(() -> cb.onSuccess(roomId));
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
    }

    public void setCameraMuteImage(Bitmap bitmap) {
    }

    public void startRemoteView(AnchorInfo anchor, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback cb) {
        main.post(cb::onBegin);
    }

    public void joinAnchor(String streamId, IMLVBLiveRoomListener.JoinAnchorCallback cb) {
        main.post(cb::onSuccess);
    }

    public void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback cb) {
        main.post(cb::onAccept);
    }

    public int responseJoinAnchor(String userId, boolean agree, String reason) {
        return 0;
    }
}
