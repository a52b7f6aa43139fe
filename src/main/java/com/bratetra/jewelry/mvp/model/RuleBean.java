package com.bratetra.jewelry.mvp.model;

/**
 * 首页弹窗规则
 */
public class RuleBean {


    /**
     * status : 2
     * msg :
     * data : {"type":0,"rule_id":1,"content":"<p>测试规则<\/p>"}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * type : 0
         * rule_id : 1
         * content : <p>测试规则</p>
         */

        public int type;
        public int rule_id;
        /**
         * content is HTML; the sample's "<\/p>" is JSON escaping for "</p>".
         */
        public String content;
    }
}
