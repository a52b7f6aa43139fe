/*
 * Global search result: data pairs a PageBean that describes paging with a list of ListBean goods
 * for the current page. Comparing page.pageIndex with page.totalPages tells whether more pages
 * remain.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

/**
 * 全局搜索
 */
public class SearchBean {


    /**
     * status : 2
     * msg :
     * data : {"page":{"totalRecores":1,"totalPages":1,"pageIndex":1,"maxSize":10},"list":[{"collect_status":0,"goods_id":1,"inventory_num":2,"cover_img":"upload\\image\\5df8f7c2d844e.jpg","goods_class_id":1,"title_name":"#六福珠宝#黄金999硬足金气质花朵吊坠足金蜜蜡宝石耳钉耳环","goods_price":"11.00"}]}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * page : {"totalRecores":1,"totalPages":1,"pageIndex":1,"maxSize":10}
         * list : [{"collect_status":0,"goods_id":1,"inventory_num":2,"cover_img":"upload\\image\\5df8f7c2d844e.jpg","goods_class_id":1,"title_name":"#六福珠宝#黄金999硬足金气质花朵吊坠足金蜜蜡宝石耳钉耳环","goods_price":"11.00"}]
         */

        public PageBean page;
        public List<ListBean> list;

        /**
         * In the sample one record fits a page of maxSize 10, so totalPages is 1 and pageIndex 1
         * is already the last page.
         */
        public static class PageBean {
            /**
             * totalRecores : 1
             * totalPages : 1
             * pageIndex : 1
             * maxSize : 10
             */

            public int totalRecores;
            public int totalPages;
            public int pageIndex;
            public int maxSize;
        }

        /**
         * Same goods fields as RecommendBean.ListBean plus goods_class_id; the sample's cover_img
         * uses backslashes, so code joining paths should not assume forward slashes.
         */
        public static class ListBean {
            /**
             * collect_status : 0
             * goods_id : 1
             * inventory_num : 2
             * cover_img : upload\image\5df8f7c2d844e.jpg
             * goods_class_id : 1
             * title_name : #六福珠宝#黄金999硬足金气质花朵吊坠足金蜜蜡宝石耳钉耳环
             * goods_price : 11.00
             */

            public int collect_status;
            public int goods_id;
            public int inventory_num;
            public String cover_img;
            public int goods_class_id;
            public String title_name;
            /**
             * Price is text such as "11.00"; parse it before comparing prices numerically.
             */
            public String goods_price;
        }
    }
}
