// Stand-in for the Tencent LiteAV live-room demo source: an anchor in a room.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class AnchorInfo {
    public String userID;
    public String userName;
    public String accelerateURL;

    @Override
    public String toString() {
        return "AnchorInfo{userID='" + userID + "', userName='" + userName + "', accelerateURL='" + accelerateURL + "'}";
    }
}
