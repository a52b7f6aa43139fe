/*
 * Holds a status, a message and a list of rules, each an int id with its content text.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class BarginRule {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int rule_id;
        public String content;
    }
}
