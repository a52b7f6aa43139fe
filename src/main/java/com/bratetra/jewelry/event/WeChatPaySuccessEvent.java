/*
 * Wraps one boolean, isSuccessed, so the same type can report failure as well as success.
 */
package com.bratetra.jewelry.event;

//微信支付结果事件
public class WeChatPaySuccessEvent {
    public boolean isSuccessed;

    public WeChatPaySuccessEvent(boolean isSuccessed) {
        this.isSuccessed = isSuccessed;
    }


}
