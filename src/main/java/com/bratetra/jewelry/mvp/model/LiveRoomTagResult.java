package com.bratetra.jewelry.mvp.model;

/**
 * Whether the user joined a room's push tag (data.tag, 0 = not yet).
 */
public class LiveRoomTagResult {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int tag;
    }
}
