// Stand-in for the Tencent LiteAV live-room demo source: the play callback that the app's MLVBLiveRoom.startLiverView takes.
package com.tencent.liteav.demo.lvb.liveroom;

import android.os.Bundle;

public interface IMLVBLiveRoomListener {
    interface PlayCallback {
        void onBegin();

        void onError(int errCode, String errInfo);

        void onEvent(int event, Bundle param);
    }
}
