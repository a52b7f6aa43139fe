/*
 * Holds the titled sections of an experience-rule page as a list of DataBean, each a title and its
 * content string, which may be empty as in the sample.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class RuleExpBean {


    /**
     * status : 2
     * msg : 成功
     * data : [{"title":"经验特权","content":""},{"title":"经验获得方式","content":""}]
     */

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * title : 经验特权
         * content :
         */

        public String title;
        public String content;
    }
}
