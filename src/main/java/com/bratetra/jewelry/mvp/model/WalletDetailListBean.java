/*
 * Paged balance-change history: data pairs a PageBean with ListBean rows, each giving a time, the
 * amount bprice, the resulting balance, and a type as the code btype and as texts.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//余额变动详情列表
public class WalletDetailListBean {

    /**
     * status : 1
     * msg : 获取完成
     * data : {"page":{"maxSize":15,"pageIndex":1,"totalPages":3,"totalRecores":37},"list":[{"btime":"2017-07-14 00:00","balance_id":1,"balance":"1520.12","btyp_text":"退款","bprice":"-500.12","remarks":"","btype":1}]}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * page : {"maxSize":15,"pageIndex":1,"totalPages":3,"totalRecores":37}
         * list : [{"btime":"2017-07-14 00:00","balance_id":1,"balance":"1520.12","btyp_text":"退款","bprice":"-500.12","remarks":"","btype":1}]
         */

        public PageBean page;
        public List<ListBean> list;

        /**
         * In the sample 37 records at maxSize 15 give totalPages 3, since two full pages of 15
         * leave 7 for the third.
         */
        public static class PageBean {
            /**
             * maxSize : 15
             * pageIndex : 1
             * totalPages : 3
             * totalRecores : 37
             */

            public int maxSize;
            public int pageIndex;
            public int totalPages;
            public int totalRecores;
        }

        public static class ListBean {
            /**
             * btime : 2017-07-14 00:00
             * balance_id : 1
             * balance : 1520.12
             * btyp_text : 退款
             * bprice : -500.12
             * remarks :
             * btype : 1
             */

            public String btime;
            public int balance_id;
            public String balance;//余额
            public String btyp_text;
            /**
             * bprice keeps its sign in the text, e.g. "-500.12", so parse it with BigDecimal,
             * which accepts the minus sign.
             */
            public String bprice;
            public String remarks;
            public int btype;
            /**
             * btype_name is absent from the sample, unlike btyp_text, so it stays null unless a
             * response fills it.
             */
            public String btype_name;
        }
    }
}
