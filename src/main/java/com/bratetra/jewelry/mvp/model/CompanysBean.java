/*
 * Holds a status, a message and a list of express entries, each a name with an int id.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class CompanysBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String express_name;
        public int express_id;
    }
}
