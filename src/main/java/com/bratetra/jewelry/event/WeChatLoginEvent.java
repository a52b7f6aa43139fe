/*
 * Read-only holder for an openid, a unionid and an int type. All three are set once in the
 * constructor and exposed only through getters, since no setters exist.
 */
package com.bratetra.jewelry.event;

public class WeChatLoginEvent {
    private String openid;
    private String unionid;
    private int type;

    public WeChatLoginEvent(String openid, String unionid, int type) {
        this.openid = openid;
        this.unionid = unionid;
        this.type = type;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public int getType() {
        return type;
    }

}
