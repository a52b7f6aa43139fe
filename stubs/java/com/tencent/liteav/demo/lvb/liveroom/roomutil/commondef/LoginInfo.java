// Stand-in for the Tencent LiteAV live-room demo source: live-room login data.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class LoginInfo {
    public long sdkAppID;
    public String userID;
    public String userSig;
    public String userName;
    public String userAvatar;
}
