package com.bratetra.jewelry.mvp.model;

/**
 * The WeChat user-info answer (toGetUserInfo); no caller reads a field of it.
 */
public class WeiXinInfo {
}
