/*
 * Declares the events a live room reports to its host, such as errors, anchors and audiences
 * coming and going, link-mic and PK requests, and room messages, plus one small result interface
 * for each asynchronous room call. MLVBLiveRoomImpl sends the callbacks it fires by posting them
 * to its listener handler, so implementations run on that handler's thread, which is the main
 * thread by default. Each result interface has an error path that takes a code and a text
 * alongside its success path.
 */
package com.bratetra.jewelry.mvp.live.mlvb;

import android.os.Bundle;

import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.RoomInfo;

import java.util.ArrayList;
import java.util.Map;

/**
 * Room events that MLVBLiveRoom reports, and the result callbacks of its calls. The onlinechat
 * package's listener extends this one, so both packages share these callback types.
 */
public interface IMLVBLiveRoomListener {

    void onError(int errCode, String errMsg, Bundle extraInfo);

    void onWarning(int warningCode, String warningMsg, Bundle extraInfo);

    void onDebugLog(String log);

    void onRoomDestroy(String roomID);

    void onAnchorEnter(AnchorInfo anchorInfo);

    void onAnchorExit(AnchorInfo anchorInfo);

    void onAudienceEnter(AudienceInfo audienceInfo);

    void onAudienceExit(AudienceInfo audienceInfo);

    //观众请求连麦
    void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason);

    void onKickoutJoinAnchor();

    void onRequestRoomPK(AnchorInfo anchorInfo);

    void onQuitRoomPK(AnchorInfo anchorInfo);

    void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message);

    void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message);

    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface CreateRoomCallback {
        void onError(int errCode, String errInfo);

        /**
         * roomID is the group id given to createRoom, which MLVBLiveRoomImpl also uses as the key
         * of its room table.
         */
        void onSuccess(String roomID);
    }

    interface EnterRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface GetRoomListCallback {
        void onError(int errCode, String errInfo);

        /**
         * In MLVBLiveRoomImpl each RoomInfo carries only roomID, in room creation order.
         */
        void onSuccess(ArrayList<RoomInfo> roomInfoList);
    }

    interface GetAudienceListCallback {
        void onError(int errCode, String errInfo);

        void onSuccess(ArrayList<AudienceInfo> audienceInfoList);
    }

    interface JoinAnchorCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface QuitAnchorCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /**
     * The anchor answers a link-mic request with accept or reject; no answer is a time-out.
     */
    interface RequestJoinAnchorCallback {
        /**
         * Fired from responseJoinAnchor when agree is true. The pending request is cleared first,
         * so a second response finds nothing left to answer.
         */
        void onAccept();

        void onReject(String reason);

        void onTimeOut();

        void onError(int errCode, String errInfo);
    }

    interface RequestRoomPKCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface QuitRoomPKCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface PlayCallback {
        /**
         * In MLVBLiveRoomImpl this means startPlay returned 0, so the player took the address;
         * later playback events are not forwarded here.
         */
        void onBegin();

        void onError(int errCode, String errInfo);

        void onEvent(int event, Bundle param);
    }

    interface SendRoomTextMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomCustomMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SetCustomInfoCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface GetCustomInfoCallback {
        void onError(int errCode, String errInfo);

        /**
         * MLVBLiveRoomImpl passes a copy taken when the call was made, so later setCustomInfo
         * calls do not change this map.
         */
        void onSuccess(Map<String, Object> customInfo);
    }
}
