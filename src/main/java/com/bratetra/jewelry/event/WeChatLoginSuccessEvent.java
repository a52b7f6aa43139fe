/*
 * Carries openId, unionid, token and an isLogined flag as public, writable fields, all assigned by
 * the single constructor.
 */
package com.bratetra.jewelry.event;

//微信登录成功事件
public class WeChatLoginSuccessEvent {
    public String openId;
    public String unionid;
    public String token;
    public boolean isLogined;

    public WeChatLoginSuccessEvent(String openId, String unionid, String token, boolean isLogined) {
        this.openId = openId;
        this.unionid = unionid;
        this.token = token;
        this.isLogined = isLogined;
    }


}
