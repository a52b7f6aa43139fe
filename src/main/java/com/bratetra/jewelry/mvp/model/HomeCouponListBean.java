/*
 * Response for home-page coupon pop-ups. The data field is a list of entries, each with a coupon
 * id, pop-up image, redirect type and URL, and int status flags.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//首页优惠弹窗广告
public class HomeCouponListBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int discount_coupon_id;
        public String popup_img;
        public int redirect_type;
        public String redirect_url;
        /**
         * This is a per-entry status, separate from the response-level status field of the outer
         * class.
         */
        public int status;
        public int get_status;
        public int is_coupon;
    }
}
