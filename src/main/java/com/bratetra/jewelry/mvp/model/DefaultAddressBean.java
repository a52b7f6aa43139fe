/*
 * Holds a status, a message and one address with the same fields as AddAddressBean.DataBean except
 * is_default. Because they are separate types, values must be copied field by field.
 */
package com.bratetra.jewelry.mvp.model;

public class DefaultAddressBean {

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
        public int address_id;
        public String province_text;
        public String city_text;
        public String district_text;
    }
}
