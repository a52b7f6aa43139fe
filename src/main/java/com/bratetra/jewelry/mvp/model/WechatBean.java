/*
 * Token reply holding access and refresh tokens, expires_in as an int, and the openid, scope and
 * unionid strings; unlike the other beans it has no status or msg wrapper.
 */
package com.bratetra.jewelry.mvp.model;

/**
 * 微信信息
 */
public class WechatBean {

    /**
     * expires_in : 7200
     * scope : snsapi_userinfo
     */
    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;


    @Override
    public String toString() {
        // Joins every field into one line and wraps each string in single quotes, so a null field
        // prints as 'null'.
        return "WechatBean{" +
                "access_token='" + access_token + '\'' +
                ", expires_in=" + expires_in +
                ", refresh_token='" + refresh_token + '\'' +
                ", openid='" + openid + '\'' +
                ", scope='" + scope + '\'' +
                ", unionid='" + unionid + '\'' +
                '}';
    }
}
