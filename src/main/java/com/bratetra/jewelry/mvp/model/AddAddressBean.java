/*
 * Holds a status, a message and one address record with contact details, region codes and texts, a
 * default flag and an id.
 */
package com.bratetra.jewelry.mvp.model;

public class AddAddressBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String name;
        public String phone;
        public int province_code;
        public int city_code;
        public int district_code;
        public String detailed_address;
        /**
         * A plain int, so an unassigned value reads as 0 and cannot be told apart from a sent 0.
         */
        public int is_default;
        public int address_id;
        public String province_text;
        public String city_text;
        public String district_text;
    }
}
