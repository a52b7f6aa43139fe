/*
 * Draw result response. The data field holds the single prize drawn, with the same fields as a
 * prize entry in LotterInfoBean's list.
 */
package com.bratetra.jewelry.mvp.model;

//抽奖结果
public class LotterJoinBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int lotter_id;
        public String prize_name;
        public int point;
        public String prize_img;
        public int total;
        public int out_num;
        public String remark;
        public int type;
        public int click;
        public int probability;
        /**
         * This is a prize-level status, distinct from the outer response status.
         */
        public int status;
        public String prize_price;
    }
}
