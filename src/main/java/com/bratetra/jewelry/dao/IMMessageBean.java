/*
 * Holds one chat message: its text, sender details, delivery fields, and extra fields for auction
 * notices, assistant messages and a selection state. Five constructors each fill a different
 * subset of fields, and every field a constructor skips keeps its Java default of 0, false or
 * null. Only assistant, avatar, auctionIndex, isGood, currentPrice, auctionNotice and userId can
 * be changed after construction. All other fields are fixed once the constructor runs.
 */
package com.bratetra.jewelry.dao;

public class IMMessageBean {
    private String message;
    private boolean isSelf;
    /**
     * Read through getMsgId, and every constructor requires it.
     */
    private String MsgId;
    private long time;
    private String status;
    private String userId;
    private int type;
    /**
     * 选中状态,0-未选中，1-选中
     */
    private int isGood;
    private int userLevel;//用户等级
    private String sendName;//发送人昵称
    /**销售助理
     * 1-销售助理
     * 2-以上为普通主播，用户
     - 5-系统消息(连接了客服发送，其他人接收不到)
     * 6-表情
     */
    private int assistant;
    /**
     * 是否是拍卖通知，非拍卖通知消息：0
     出价提醒：1
     封顶提醒：2
     * */
    private int auctionNotice;
    private String currentPrice;
    private String avatar;
    private int auctionIndex;

    public int getAssistant() {
        return assistant;
    }

    public void setAssistant(int assistant) {
        this.assistant = assistant;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getAuctionIndex() {
        return auctionIndex;
    }

    public void setAuctionIndex(int auctionIndex) {
        this.auctionIndex = auctionIndex;
    }

    public int getIsGood() {
        return isGood;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getAuctionNotice() {
        return auctionNotice;
    }

    public void setAuctionNotice(int auctionNotice) {
        this.auctionNotice = auctionNotice;
    }

    /**
     * Only constructor that sets userId, isGood and auctionNotice together. Here message comes
     * before SendName, the reverse of the other four constructors. Both are Strings, so swapped
     * arguments still compile and quietly mix up text and sender. Leaves assistant, currentPrice,
     * avatar and auctionIndex at 0 or null.
     */
    public IMMessageBean(int type, int userLevel, String message, String SendName,
                         boolean isSelf, String msgId, long time, String status,
                         String userId, int isGood, int auctionNotice) {
        this.type = type;
        this.userLevel = userLevel;
        this.message = message;
        this.sendName = SendName;
        this.isSelf = isSelf;
        this.MsgId = msgId;
        this.time = time;
        this.status = status;
        this.userId = userId;
        this.isGood = isGood;
        this.auctionNotice = auctionNotice;
    }

    /**
     * Smallest form, setting only the eight shared fields. userId, isGood, assistant,
     * auctionNotice, currentPrice, avatar and auctionIndex stay at 0 or null.
     */
    public IMMessageBean(int type, int userLevel, String SendName, String message,
                         boolean isSelf, String msgId, long time, String status) {
        this.type = type;
        this.userLevel = userLevel;
        this.message = message;
        this.sendName = SendName;
        this.isSelf = isSelf;
        this.MsgId = msgId;
        this.time = time;
        this.status = status;
    }

    /**
     * Auction form that also carries the current price, avatar and auction index. userId stays
     * null and assistant stays 0, so callers reading getAssistant get 0 for these messages.
     */
    public IMMessageBean(int type, int userLevel, String SendName, String message,
                         boolean isSelf, String msgId, long time, String status,
                         int isGood,int auctionNotice,String currentPrice,
                         String avatar,int auctionIndex) {
        this.type = type;
        this.userLevel = userLevel;
        this.message = message;
        this.sendName = SendName;
        this.isSelf = isSelf;
        this.MsgId = msgId;
        this.time = time;
        this.status = status;
        this.isGood=isGood;
        this.auctionNotice=auctionNotice;
        this.currentPrice = currentPrice;
        this.avatar=avatar;
        this.auctionIndex=auctionIndex;
    }

    /**
     * Assistant form, setting isGood and the assistant code. userId, currentPrice and avatar stay
     * null, and auctionNotice and auctionIndex stay 0.
     */
    public IMMessageBean(int type, int userLevel, String SendName, String message,
                         boolean isSelf, String msgId, long time, String status,
                         int isGood,int assistant) {
        this.type = type;
        this.userLevel = userLevel;
        this.message = message;
        this.sendName = SendName;
        this.isSelf = isSelf;
        this.MsgId = msgId;
        this.time = time;
        this.status = status;
        this.isGood=isGood;
        this.assistant=assistant;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Sets userId alongside the shared fields. isGood, assistant and auction fields keep their
     * defaults.
     */
    public IMMessageBean(int type, int userLevel, String sendName, String message,
                         boolean isSelf, String msgId, long time, String status,
                         String userId) {
        this.type = type;
        this.userLevel = userLevel;
        this.message = message;
        this.sendName = sendName;
        this.isSelf = isSelf;
        this.MsgId = msgId;
        this.time = time;
        this.status = status;
        this.userId = userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getSendName() {
        return sendName;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public String getMsgId() {
        return MsgId;
    }

    public long getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Prints only message, isSelf, MsgId, time and status. Type, sender, level, userId and the
     * auction and assistant fields never appear in the log output.
     */
    @Override
    public String toString() {
        return "IMMessageBean{" +
                "message='" + message + '\'' +
                ", isSelf=" + isSelf +
                ", MsgId=" + MsgId +
                ", time=" + time +
                ", status='" + status + '\'' +
                '}';
    }
}
