/*
 * Profile response for the current user: data is a DataBean with identity, location, points,
 * level, counters and an order summary, the last two nested in LevelInfoBean and OrderStatusBean.
 * Every class in the tree implements Serializable, so the whole object can be written with Java
 * serialization.
 */
package com.bratetra.jewelry.mvp.model;

import java.io.Serializable;

/**
 * 个人信息
 */
public class UserInfoBean implements Serializable {


    /**
     * status : 2
     * msg :
     */

    public int status;
    public String msg;
    public DataBean data;

    /**
     * Each nested class must also be Serializable or writing the object throws
     * NotSerializableException; none declares serialVersionUID, so adding or removing fields
     * changes the computed one and older serialized copies fail to read.
     */
    public static class DataBean implements Serializable {
        /**
         * user_id : 50
         * parents_id : 8
         * province : 北京市
         * city : 北京市
         * district_province : 朝阳区
         * district_city : 朝阳区
         * im_account : 007
         * signature : 测试
         * integral : 17960
         * user_type : vip
         * growth_value : 100
         * is_assistant : 1
         * level_info : {"now_level":1,"total_progress":35,"now_progress":30.14,"next_level":2}
         * message_num : 0
         * new_discount_coupon : 1
         * notice : 1
         * user_room_attention_count : 1
         * user_discount_coupon_count : 1
         * order_status : {"waiting_payment":1,"waiting_shipment":1,"waiting_receiving":1,"return_goods":1,"all_orders":5}
         * service_phone :
         * transNotice : 1
         */

        public String user_id;
        public String my_wallet;//钱包id
        public String head_pic;
        public String parents_id;
        public String parent_nickname;
        public String nickname;
        public String mobile;
        public String jpush_alias;
        public String province;
        public String city;
        public String district_province;
        public String district_city;
        public String im_account;//腾讯聊天账号
        public String signature;//个性签名
        /**
         * Numeric values such as integral, e.g. "17960", and growth_value arrive as Strings; parse
         * them before arithmetic.
         */
        public String integral;//积分
        public String user_type;//VIP类型
        public String growth_value;//经验,权益
        public String is_assistant;//小助手  1是  0否
        public LevelInfoBean level_info;
        /**
         * The counters from here down are ints, unlike the string-valued fields above.
         */
        public int message_num;
        public int new_discount_coupon;
        public int new_room_attention;
        public int notice;
        public int user_room_attention_count;
        public int user_discount_coupon_count;
        public OrderStatusBean order_status;
        public String service_phone;
        public int transNotice;
        public int is_set_pwd;//是否设置交易密码

        public static class LevelInfoBean implements Serializable {
            /**
             * now_level : 1
             * total_progress : 35
             * now_progress : 30.14
             * next_level : 2
             */

            public int now_level;//当前等级
            public int total_progress;//当前总经验
            /**
             * Only now_progress is a double, so fractional values like 30.14 keep their decimals
             * while the other level fields are whole numbers.
             */
            public double now_progress;//本级已消耗经验
            public int next_level;//下一等级
        }

        /**
         * all_orders is sent as its own value and not computed here; in the sample it is 5 while
         * the four other counts are 1 each.
         */
        public static class OrderStatusBean implements Serializable {
            /**
             * waiting_payment : 1
             * waiting_shipment : 1
             * waiting_receiving : 1
             * return_goods : 1
             * all_orders : 5
             */

            public int waiting_payment;
            public int waiting_shipment;
            public int waiting_receiving;
            public int return_goods;
            public int all_orders;
        }
    }
}
