// Stand-in for the Tencent LiteAV live-room demo source: shared definitions.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class MLVBCommonDef {
    public enum CustomFieldOp {
        SET, INC, DEC
    }
}
