/*
 * Sign-in calendar response listing one DataBean per day, with display texts, the numeric
 * award_num and an int isSign flag.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class SignInBean {


    /**
     * status : 2
     * msg :
     * data : [{"time_text":"第1天","award_text":"5金币","award_num":5,"isSign":0,"signin_style_id":1}]
     */

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * time_text : 第1天
         * award_text : 5金币
         * award_num : 5
         * isSign : 0
         * signin_style_id : 1
         */

        public String time_text;
        public String award_text;
        /**
         * In the sample award_num is 5 and award_text also shows 5, so counting should use
         * award_num rather than parsing the text.
         */
        public int award_num;
        public int isSign;
        public int signin_style_id;
    }
}
