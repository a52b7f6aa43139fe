package com.bratetra.jewelry.dao;

/**
 * Answer to starting a broadcast (live/beginLive). data is a room of the same shape: the room
 * name (live_room), its id and mark, the push url, the IM group, the room type and the push
 * bitrate.
 */
public class StartLiveBean {

    private int status;
    private String msg;
    private StartLiveBean data;
    private String live_room;
    private int live_room_id;
    private String mark_id;
    private String push_url;
    private String im_group_id;
    private int merch_live_type;
    private int ush_code_rate;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public StartLiveBean getData() {
        return data;
    }

    public String getLive_room() {
        return live_room;
    }

    public int getLive_room_id() {
        return live_room_id;
    }

    public String getMark_id() {
        return mark_id;
    }

    public String getPush_url() {
        return push_url;
    }

    public String getIm_group_id() {
        return im_group_id;
    }

    public int getMerch_live_type() {
        return merch_live_type;
    }

    public int getUsh_code_rate() {
        return ush_code_rate;
    }
}
