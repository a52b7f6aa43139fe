/*
 * Holds one page of recommended goods: the rows in data.list and a page object whose totalPages
 * gives the number of pages.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

/**
 * One page of recommended goods; the goods are read like RecommendBean's.
 */
public class RecommendPageBean {

    /**
     * status and msg are public with no getters, while data is private and read through getData.
     */
    public int status;
    public String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public List<ListBean> list;
        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        /**
         * Adds nothing to RecommendBean.ListBean, so a row here has the same fields and getters.
         */
        public static class ListBean extends RecommendBean.ListBean {
        }
    }

    public static class PageBean {

        private int totalPages;

        public int getTotalPages() {
            return totalPages;
        }
    }
}
