/*
 * Holds a recommended-goods response, with status and msg at the top and data as a list of
 * ListBean items, one per goods entry. Each field is named exactly as a key in the sample JSON
 * above it, including the snake_case spelling.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

/**
 * 推荐商品列表ListBean
 */

public class RecommendBean {


    /**
     * status : 2
     * msg :
     * data : [{"goods_id":1,"cover_img":"upload/image/5df8f7c2d844e.jpg","title_name":"#六福珠宝#黄金999硬足金气质花朵吊坠足金蜜蜡宝石耳钉耳环","goods_price":"208.00","collect_status":0,"inventory_num":1},{"goods_id":2,"cover_img":"upload/image/5df8f7c2d844e.jpg","title_name":"#六福珠宝#黄金999硬足金气质花朵吊坠足金蜜蜡宝石耳钉耳环","goods_price":"208.00","collect_status":0,"inventory_num":1}]
     */

    public int status;
    public String msg;
    public List<ListBean> data;

    public static class ListBean {
        /**
         * goods_id : 1
         * cover_img : upload/image/5df8f7c2d844e.jpg
         * title_name : #六福珠宝#黄金999硬足金气质花朵吊坠足金蜜蜡宝石耳钉耳环
         * goods_price : 208.00
         * collect_status : 0
         * inventory_num : 1
         */

        public int goods_id;
        public String cover_img;
        public String title_name;
        /**
         * Price arrives as text such as "208.00", so sorting or summing needs parsing first, for
         * example new BigDecimal("208.00").
         */
        public String goods_price;
        public int collect_status;
        public int inventory_num;
    }
}
