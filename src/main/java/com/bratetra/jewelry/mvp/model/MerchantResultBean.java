/*
 * Merchant application response. The data field holds the applicant's business details, settlement
 * type, review status, failure text and image paths. Only DataBean implements Serializable, so the
 * inner record can be passed on its own wherever a Serializable is required.
 */
package com.bratetra.jewelry.mvp.model;

import java.io.Serializable;

public class MerchantResultBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable{

        public int user_id;
        public String nickname;
        public String business_name;
        public String mobile;
        public String business_address;
        public int settle_type;
        public String card;
        public String business_code;
        public int examine_status;
        public String examine_fail_txt;
        public String goods_img;
        public int brand_class_id;
        public String license_img;
        public String card_img;
    }
}
