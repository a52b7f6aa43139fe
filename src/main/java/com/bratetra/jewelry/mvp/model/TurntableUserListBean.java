/*
 * Paged list of lottery records: data holds a PageBean and a list of ListBean entries, each tying
 * a user_id and nickname to a lotter_id, a prize_name and an int status.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//抽奖列表
public class TurntableUserListBean {


    /**
     * status : 2
     * msg : 操作成功
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * page : {"totalRecores":1,"totalPages":1,"pageIndex":1,"maxSize":10}
         */

        public PageBean page;
        public List<ListBean> list;

        /**
         * Same four paging counts as the other paged beans; comparing pageIndex with totalPages
         * shows whether more pages exist.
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
         * mobile and nickname are absent from the sample above, so they stay null unless a
         * response fills them.
         */
        public static class ListBean {
            /**
             * lotter_user_id : 8
             * remark :
             * lotter_id : 4
             * prize_name : 积分
             * address :
             * status : 2
             * head_pic : /static/image/user/default_head.png
             * get_time : 0
             * ip : 127.0.0.1
             * create_time : 2020-01-08 05:47:44
             * user_id : 30
             */

            public int lotter_user_id;
            public String remark;
            public int lotter_id;
            public String prize_name;
            public String mobile;
            public String address;
            public int status;
            public String head_pic;
            public String nickname;
            /**
             * get_time is an int, 0 in the sample, while create_time is a String, so comparing the
             * two times needs a conversion.
             */
            public int get_time;
            public String ip;
            public String create_time;
            public int user_id;
        }
    }
}
