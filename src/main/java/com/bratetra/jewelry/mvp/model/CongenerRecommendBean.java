/*
 * Holds a status, a message and a list of goods entries with cover image, title, ids, stock count,
 * a collect flag and a price kept as text.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class CongenerRecommendBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String cover_img;
        public String title_name;
        public int goods_id;
        public int goods_class_id;
        public int inventory_num;
        public int collect_status;
        public String goods_price;
    }
}
