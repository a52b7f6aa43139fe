/*
 * Read-only holder for a changeRead flag, optionally joined by a notice id and an order number.
 * All three fields are private and are exposed only through getters.
 */
package com.bratetra.jewelry.event;

public class MessageChangeEvent {
    private boolean changeRead;
    public boolean isChangeRead(){
        return changeRead;
    }
    private int noticeId;
    public int getNoticeId(){
        return this.noticeId;
    }
    private String orderSn;
    public String getOrderSn(){
        return this.orderSn;
    }
    /**
     * This form leaves noticeId at 0 and orderSn at null, so the getters return those defaults.
     */
    public MessageChangeEvent(boolean changeRead){
        this.changeRead = changeRead;
    }
    public  MessageChangeEvent(boolean changeRead,int noticeId,String orderSn){
        this.changeRead = changeRead;
        this.noticeId = noticeId;
        this.orderSn = orderSn;
    }


}
