/*
 * Gson target for a paged list of recorded appraisal videos: a status, then data holding the page
 * count and the rows. The wrapper and the page have getters, while callers read the row fields
 * directly because they are public.
 */
package com.bratetra.jewelry.dao;

import java.util.List;

/**
 * One page of recorded appraisal videos. report_type is the verdict: 1 real, 2 fake, 3 doubtful.
 */
public class AppraisalLiveRoomBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PageBean page;
        private List<ListBean> list;

        public PageBean getPage() {
            return page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class PageBean {

            /**
             * Total page count as the server sends it; Gson leaves the int at 0 when the key is
             * absent.
             */
            private int totalPages;

            public int getTotalPages() {
                return totalPages;
            }
        }

        public static class ListBean {

            public int media_id;
            public String media_url;
            public String media_img;
            public String media_text;
            public int report_type;
            public int view_times;
            public String live_room;
        }
    }
}
