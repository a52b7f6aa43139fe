/*
 * Search-history response: data lists DataBean entries, each a keyword_log_id and its keyword
 * text, ordered by descending id in the sample.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class SearchLogBean {

    /**
     * status : 1
     * msg : 获取完成
     * data : [{"keyword_log_id":31,"keyword":"1"},{"keyword_log_id":28,"keyword":"手镯"},{"keyword_log_id":27,"keyword":"后端"},{"keyword_log_id":21,"keyword":"飞机尾喷管"},{"keyword_log_id":9,"keyword":"手机"}]
     */

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * keyword_log_id : 31
         * keyword : 1
         */

        public int keyword_log_id;
        public String keyword;

        /**
         * Both setters write the same public fields, so setting directly or through a setter has
         * the same effect.
         */
        public void setKeywordLogId(int keyword_log_id) {
            this.keyword_log_id = keyword_log_id;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
