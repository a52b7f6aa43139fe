package com.bratetra.jewelry.event;

/**
 * 类描述:通知刷新地址列表
 */

public class RefreshAddressList {
}
