/*
 * Carries a status, a msg and data as a list of DataBean user rows, each with an int user_id and
 * the create_time, nickname and mobile as strings.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class RecommendListBean {


    /**
     * status : 2
     * msg :
     */

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * user_id : 30
         * create_time : 2019-12-14
         */

        public int user_id;
        public String create_time;
        public String nickname;
        public String mobile;
    }
}
