/*
 * Today's task list: data carries a HintBean with two int counters and a list of ListBean tasks,
 * each with display texts, an int status, a key and a live_room string.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class TodayTaskBean {


    /**
     * status : 2
     * msg : 成功
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * hint : {"today_btained":0,"also":5}
         */

        public HintBean hint;
        public List<ListBean> list;

        public static class HintBean {
            /**
             * today_btained : 0
             * also : 5
             */

            public int today_btained;
            public int also;
        }

        public static class ListBean {
            /**
             * title : 观看直播
             * hint_text : 可用积分<span>1<\/span>
             * btn_text : 去完成
             * share_url :
             * status : 3
             * t_msg : 已完成今日观看直播
             * key : 1
             * live_room : 直播间id
             */

            public String title;
            /**
             * hint_text can contain markup, such as a span around the number, so showing it as
             * plain text would show the tags.
             */
            public String hint_text;
            public String btn_text;
            public String share_url;
            /**
             * status is an int code kept apart from t_msg, which holds its own message text.
             */
            public int status;
            public String t_msg;
            public int key;
            public String live_room;
        }
    }
}
