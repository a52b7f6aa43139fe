package com.bratetra.jewelry.mvp.onlinechat.mlvb;

/**
 * The onlinechat screens' name for the live room listener. It adds nothing, so its callback types
 * (IMLVBLiveRoomListener.LoginCallback and the rest) are the live package's, and a listener of
 * this type can be handed to the shared room.
 */
public interface IMLVBLiveRoomListener extends com.bratetra.jewelry.mvp.live.mlvb.IMLVBLiveRoomListener {
}
