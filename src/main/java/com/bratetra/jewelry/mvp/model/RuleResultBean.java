/*
 * Points-rule response listing DataBean entries, each with an int type, an int rule_id and content
 * that carries HTML markup such as a paragraph tag, as the sample shows.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

/**
 * 积分规则
 */
public class RuleResultBean {


    /**
     * status : 2
     * msg : 成功
     * data : [{"type":0,"rule_id":1,"content":"<p>经验规则<\/p>"},{"type":0,"rule_id":1,"content":"<p>经验规则<\/p>"}]
     */

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * type : 0
         * rule_id : 1
         * content : <p>经验规则</p>
         */

        public int type;
        public int rule_id;
        public String content;
    }
}
