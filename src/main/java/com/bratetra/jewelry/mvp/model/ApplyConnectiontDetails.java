/*
 * Holds a status, a message and one application record. It has the same fields as
 * ApplyConnectionList.ListBean except report_id, expert_id and index. Because it is a separate
 * type, values must be copied field by field between the two.
 */
package com.bratetra.jewelry.mvp.model;

public class ApplyConnectiontDetails {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int report_status;
        public int user_id;
        public long create_time;
        public int apply_id;
        public String expert_name;
        public String expert_head_pic;
        public String nickname;
        public String head_pic;
        public int report_type;
        public String content;
        public String h5_live_url;
        public String goods_url;
        public String title;
        public String appraisal_img;
        public String appraise_price;
    }
}
