/*
 * Holds a page of room members under data.list, each with a user id, a nickname and two int flags:
 * mute (is_notalk) and block (is_pullblack).
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

/**
 * One page of a room's members with their mute and block flags (1 = on).
 */
public class ForbiddenBean {

    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * The list sits one level below data, so callers read getData().list.
     */
    public static class Data {
        public List<DataBean> list;
    }

    public static class DataBean {

        /**
         * A long, unlike the int user_id in CreteAuctionOrderBean.
         */
        private long user_id;
        private String nickname;
        private int is_notalk;
        private int is_pullblack;

        public long getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getIs_notalk() {
            return is_notalk;
        }

        /**
         * Only the two flags have setters, so a row can be switched in place while its id and name
         * stay as sent.
         */
        public void setIs_notalk(int is_notalk) {
            this.is_notalk = is_notalk;
        }

        public int getIs_pullblack() {
            return is_pullblack;
        }

        public void setIs_pullblack(int is_pullblack) {
            this.is_pullblack = is_pullblack;
        }
    }
}
