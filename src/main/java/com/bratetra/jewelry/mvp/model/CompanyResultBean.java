/*
 * Holds a status, a message and one contact record of a liaison name, a liaison phone and an
 * address text.
 */
package com.bratetra.jewelry.mvp.model;

public class CompanyResultBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String taocui_liaison_name;
        public String taocui_liaison_phone;
        public String taocui_address_text;
    }
}
