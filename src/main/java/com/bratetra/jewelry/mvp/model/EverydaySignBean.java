/*
 * Holds a status, a message and a sign-in payload: a today flag, a point total, a hint and a list
 * of day entries. Each day entry has its own sign flag and its award as both a number and text.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class EverydaySignBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int is_today_signin;
        public int integral;
        public String hint;
        public List<ListBean> list;

        public static class ListBean {

            public int day;
            public int signin_style_id;
            public int isSign;
            public String award_num_msg;
            public int award_num;
            public String day_msg;
        }
    }
}
