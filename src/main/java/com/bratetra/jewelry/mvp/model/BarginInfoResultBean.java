/*
 * Holds a status, a message and a payload that pairs one BarginInfoBean with a list of
 * BarginUserBean entries. BarginInfoBean and BarginUserBean are declared beside DataBean rather
 * than inside it. All four classes are Serializable, so the whole object graph can be serialized.
 */
package com.bratetra.jewelry.mvp.model;

import java.io.Serializable;
import java.util.List;

public class BarginInfoResultBean implements Serializable {

    public int status;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public BarginInfoBean bargain_info;
        public List<BarginUserBean> assistor_list;
    }


    public static class BarginInfoBean implements Serializable {

        public int b_id;
        public int goods_id;
        public int product_id;
        public String head_pic;
        public String nickname;
        /**
         * An int here, while BarginCreateOrderBean keeps expire_time as a String, so the value
         * cannot be assigned across directly.
         */
        public int expire_time;
        public int is_sponsor;
        public String cover_img;
        public String product_name;
        public String goods_price;
        public int cut_status;
        public int put_on_sale;
        public int inventory_num;
        public String after_cut_money_max;
        public String after_cut_money_min;
        public String total_bargain_money;
        public String bar_code;
        public int total_cut_count;
        public String total_cut_money;
        public int join_count;
        public int is_buy;
    }

    public static class BarginUserBean implements Serializable {

        public String mobile;
        public String head_pic;
        public String nickname;
        public String create_time;
        public String bargain_money;
        public int bl_id;
        public int user_id;
    }
}
