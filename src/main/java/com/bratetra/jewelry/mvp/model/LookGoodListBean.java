/*
 * Live-room goods-viewing response. The data field wraps a goods list of Good entries, each with
 * an id, quantity, name, price string and image.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//直播间看货列表
public class LookGoodListBean {

    public DataBean data;
    public int status;
    public String msg;

    public static class DataBean {
        public List<Good> goods;

    }

    public static class Good {

        public int goods_id;
        public int goods_num;
        public String goods_name;
        public String goods_price;
        public String goods_img;

    }
}
