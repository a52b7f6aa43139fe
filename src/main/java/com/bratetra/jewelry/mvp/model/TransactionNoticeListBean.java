/*
 * Paged list of transaction notices: data pairs a PageBean with ListBean notices for the current
 * page, each with an id, message, type, time string, is_read flag and order_sn.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class TransactionNoticeListBean {


    /**
     * status : 2
     * msg :
     * data : {"page":{"totalRecores":1,"totalPages":1,"pageIndex":1,"maxSize":10},"list":[{"transaction_notice_id":7,"msg":"您的订单已到","type":0,"time":"2017-08-08 08:08:08","is_read":1,"order_sn":"23333333"}]}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * page : {"totalRecores":1,"totalPages":1,"pageIndex":1,"maxSize":10}
         * list : [{"transaction_notice_id":7,"msg":"您的订单已到","type":0,"time":"2017-08-08 08:08:08","is_read":1,"order_sn":"23333333"}]
         */

        public PageBean page;
        public List<ListBean> list;

        /**
         * Matches SearchBean's PageBean field for field but is a separate type, so values must be
         * copied across rather than assigned.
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

        public static class ListBean {
            /**
             * transaction_notice_id : 7
             * msg : 您的订单已到
             * type : 0
             * time : 2017-08-08 08:08:08
             * is_read : 1
             * order_sn : 23333333
             */

            public int transaction_notice_id;
            /**
             * This msg belongs to one notice and is separate from the top-level msg of the
             * response.
             */
            public String msg;
            public int type;
            /**
             * time is a plain String in date-time form, so sorting or comparing by time needs
             * parsing first.
             */
            public String time;
            public int is_read;
            /**
             * order_sn is text, as in RoomOrdersBean, so long numbers and leading zeros survive.
             */
            public String order_sn;
        }
    }
}
