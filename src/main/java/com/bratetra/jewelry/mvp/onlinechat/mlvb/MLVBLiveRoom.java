package com.bratetra.jewelry.mvp.onlinechat.mlvb;

import android.content.Context;

import com.bratetra.jewelry.mvp.live.mlvb.MLVBLiveRoomImpl;

/**
 * The onlinechat screens' name for the live room facade: the same room as
 * mvp.live.mlvb.MLVBLiveRoom, which MLVBLiveRoomImpl implements through this class.
 */
public abstract class MLVBLiveRoom extends com.bratetra.jewelry.mvp.live.mlvb.MLVBLiveRoom {

    public static MLVBLiveRoom sharedInstance(Context context) {
        return MLVBLiveRoomImpl.sharedInstance(context);
    }
}
