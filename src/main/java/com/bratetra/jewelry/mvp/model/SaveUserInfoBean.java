/*
 * Reply after saving the profile: status and msg, plus data carrying the profile fields as a
 * DataBean.
 */
package com.bratetra.jewelry.mvp.model;

/**
 * 保存个人信息
 */
public class SaveUserInfoBean {


    /**
     * status : 2
     * msg : 操作成功
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * user_id : 691
         * province :
         * city :
         * district_province :
         * district_city :
         * signature :
         */

        public String user_id;
        /**
         * Every profile field, user_id included, is a String here; the sample shows location and
         * signature fields can come back empty.
         */
        public String mobile;
        public String nickname;
        public String head_pic;
        public String province;
        public String city;
        public String district_province;
        public String district_city;
        public String signature;
    }
}
