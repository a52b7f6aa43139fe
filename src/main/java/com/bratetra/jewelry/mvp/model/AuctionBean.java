/*
 * Wraps a status, a message and one auction record behind getters and setters. Both the outer
 * class and DataBean are Serializable, so the whole object can go through Java serialization.
 * DataBean holds the item's name, image and ids, its starting, step, current and final prices as
 * ints, timing counters, a status and bidder display fields. No accessor does more than read or
 * write its field, and setters accept any value without checks.
 */
package com.bratetra.jewelry.mvp.model;

import java.io.Serializable;

public class AuctionBean implements Serializable {

    /**
     * These fields are private, so other code reaches them only through the accessors below.
     */
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This class must be Serializable itself. If data is non-null and this class were not
     * Serializable, serializing the outer object would fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private int time_remaining;
        private int live_user_id;
        private int auction_id;
        private String auction_name;
        /**
         * Prices are ints, so no fractional part can be stored in any of them.
         */
        private int auction_init_price;
        private int add_price;
        private int current_price;
        private int transaction_price;
        private String auction_img;
        /**
         * This matches the int default of 0, so a new DataBean starts with auction_time 0 with or
         * without the initializer.
         */
        private int auction_time = 0;
        private int remain_time;
        /**
         * Separate from the outer status: this one belongs to the auction record, the outer one to
         * the wrapper around it.
         */
        private int status;
        private String nickname;
        private int auction_number;
        private String head_pic;

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public int getAuction_number() {
            return auction_number;
        }

        public void setAuction_number(int auction_number) {
            this.auction_number = auction_number;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getTime_remaining() {
            return time_remaining;
        }

        public void setTime_remaining(int time_remaining) {
            this.time_remaining = time_remaining;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAuction_time() {
            return auction_time;
        }

        public void setAuction_time(int auction_time) {
            this.auction_time = auction_time;
        }

        public int getRemain_time() {
            return remain_time;
        }

        public void setRemain_time(int remain_time) {
            this.remain_time = remain_time;
        }

        public int getAuction_id() {
            return auction_id;
        }

        public void setAuction_id(int auction_id) {
            this.auction_id = auction_id;
        }

        public String getAuction_name() {
            return auction_name;
        }

        public void setAuction_name(String auction_name) {
            this.auction_name = auction_name;
        }

        public int getLive_user_id() {
            return live_user_id;
        }

        public void setLive_user_id(int live_user_id) {
            this.live_user_id = live_user_id;
        }

        public int getAuction_init_price() {
            return auction_init_price;
        }

        public void setAuction_init_price(int auction_init_price) {
            this.auction_init_price = auction_init_price;
        }

        public int getAdd_price() {
            return add_price;
        }

        public void setAdd_price(int add_price) {
            this.add_price = add_price;
        }

        public int getCurrent_price() {
            return current_price;
        }

        /**
         * The value is stored as given, with no check against add_price or auction_init_price;
         * zero or negative values are accepted.
         */
        public void setCurrent_price(int current_price) {
            this.current_price = current_price;
        }

        public int getTransaction_price() {
            return transaction_price;
        }

        public void setTransaction_price(int transaction_price) {
            this.transaction_price = transaction_price;
        }

        public String getAuction_img() {
            return auction_img;
        }

        public void setAuction_img(String auction_img) {
            this.auction_img = auction_img;
        }
    }
}
