/*
 * Holds a status, a message and one page of addresses: a PageBean of paging counters and a list of
 * ListBean records. ListBean is the only class here with behavior, a toString that renders every
 * one of its fields on one line.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class AddressListBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public PageBean page;
        public List<ListBean> list;

        public static class PageBean {

            /**
             * Field names are used exactly as spelled, including totalRecores.
             */
            public int totalRecores;
            public int totalPages;
            public int pageIndex;
            public int maxSize;
        }

        public static class ListBean {

            public String name;
            public String phone;
            public int province_code;
            public int city_code;
            public int district_code;
            public String detailed_address;
            public int is_default;
            public int address_id;
            public String province_text;
            public String city_text;
            public String district_text;

            /**
             * Builds the text field by field, starting with address_id rather than following
             * declaration order. String fields are wrapped in single quotes and a null one prints
             * as 'null'; int fields print bare. For example, address_id 3 and name A with
             * everything else unset gives ListBean{address_id=3, name='A', phone='null',
             * province_code=0, ...} through to district_text='null'}.
             */
            @Override
            public String toString() {
                return "ListBean{" +
                        "address_id=" + address_id +
                        ", name='" + name + '\'' +
                        ", phone='" + phone + '\'' +
                        ", province_code=" + province_code +
                        ", city_code=" + city_code +
                        ", district_code=" + district_code +
                        ", detailed_address='" + detailed_address + '\'' +
                        ", is_default=" + is_default +
                        ", province_text='" + province_text + '\'' +
                        ", city_text='" + city_text + '\'' +
                        ", district_text='" + district_text + '\'' +
                        '}';
            }
        }
    }
}
