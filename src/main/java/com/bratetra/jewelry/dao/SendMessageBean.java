package com.bratetra.jewelry.dao;

import com.bratetra.jewelry.utils.SPUtils;
import com.google.gson.Gson;

/**
 * The JSON payload of a live-room group message. type: 0 text, 1 auction, 2 room closed, 3 entry
 * notice, 6 broadcast, 7 link-mic event, 10 block, 11/12 mute/unmute, 13 entered the room.
 * auctionNotice (types 0/1): 1 auction started, 2 bid, 3 auction won, 4 unsold. A message built
 * here is signed with the signed-in user's nickname; the won-auction message names the winner
 * instead (content = winner's user id, name, avatar, currentPrice = winning price).
 */
public class SendMessageBean {

    private int type;
    private String content;
    private int level;
    private String name;
    private int isGood;
    private int assistant;
    private int auctionNotice;
    private String currentPrice;
    private String avatar;
    private int auctionIndex;
    private String user_id;
    private String head_pic;
    private int event;
    private int accept_id;
    private int apply_id;

    public SendMessageBean(int type, String content, int level) {
        this.type = type;
        this.content = content;
        this.level = level;
        this.name = SPUtils.getInstance("login_data").getString("nick_name");
    }

    /**
     * isGood 1 shows the message highlighted (follow, like and share notices).
     */
    public SendMessageBean(int type, String content, int level, int isGood) {
        this(type, content, level);
        this.isGood = isGood;
    }

    /**
     * Sent by a room assistant: assistant 1 labels the message "直播助理".
     */
    public SendMessageBean(int type, String content, int level, boolean isAssistant, int assistant) {
        this(type, content, level);
        this.assistant = isAssistant ? assistant : 0;
    }

    public SendMessageBean(int type, String content, int level, int isGood, int auctionNotice) {
        this(type, content, level, isGood);
        this.auctionNotice = auctionNotice;
    }

    public SendMessageBean(int type, String content, int level, int isGood, int auctionNotice,
                           String name, String avatar, String currentPrice) {
        this(type, content, level, isGood, auctionNotice);
        this.name = name;
        this.avatar = avatar;
        this.currentPrice = currentPrice;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getIsGood() {
        return isGood;
    }

    public int getAssistant() {
        return assistant;
    }

    public int getAuctionNotice() {
        return auctionNotice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAuctionIndex() {
        return auctionIndex;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public int getEvent() {
        return event;
    }

    public int getAccept_id() {
        return accept_id;
    }

    public int getApply_id() {
        return apply_id;
    }
}
