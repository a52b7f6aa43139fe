// Stand-in for the Tencent LiteAV live-room demo source: an audience member in a room.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class AudienceInfo {
}
