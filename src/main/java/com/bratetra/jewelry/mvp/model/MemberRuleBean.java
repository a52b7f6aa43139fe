/*
 * Growth-rule response. The data field is a list of levels, each with an id, level name and growth
 * value string.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//成长规则
public class MemberRuleBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String level_name;
        public String growth_value;
    }
}
