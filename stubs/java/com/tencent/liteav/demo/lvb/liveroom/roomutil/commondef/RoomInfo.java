// Stand-in for the Tencent LiteAV live-room demo source: a live room.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class RoomInfo {
    public String roomID;

    @Override
    public String toString() {
        return "RoomInfo{roomID='" + roomID + "'}";
    }
}
