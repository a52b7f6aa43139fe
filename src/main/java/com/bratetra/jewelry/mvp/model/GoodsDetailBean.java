/*
 * Holds one product's detail response. The data field carries the product's identity, price,
 * stock, share link and customer-service account fields, plus a bargain_info block and a
 * goods_file media list. BarginInfo and BarginUser are nested directly in GoodsDetailBean rather
 * than in DataBean. Bargain state is therefore reached as data.bargain_info, and its helpers as
 * data.bargain_info.assistor_list.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class GoodsDetailBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int goods_id;
        public String goods_sn;
        public String goods_title;
        public int is_bargain;
        public int bargain_id;
        public String cover_img;
        /**
         * The price is a String, so it must be parsed before any arithmetic or comparison.
         */
        public String goods_price;
        public String share_url;
        public int is_buy_order;
        public int is_start_cut;
        public int inventory_num;
        public int collect_status;
        public String service_text;
        public String parameter_text;
        public String kefu_im_account;
        public String kefu_im_nickname;
        public BarginInfo bargain_info;
        public List<GoodsFileBean> goods_file;

        /**
         * Each media entry carries both a video path and an image path plus an int type. This
         * class does not choose which path applies.
         */
        public static class GoodsFileBean {

            public int type;
            public String file_video;
            public String file_image;
            /**
             * This field is typed Object, so whatever value arrives stays untyped and must be
             * checked before casting.
             */
            public Object obj;
            public String file_path;
        }
    }

    public static class BarginInfo {

        public int cut_status;
        public String bar_code;
        public String total_cut_money;
        public int expire_time;
        public List<BarginUser> assistor_list;
    }

    public static class BarginUser {

        public int assistor_id;
        public String head_pic;
    }
}
