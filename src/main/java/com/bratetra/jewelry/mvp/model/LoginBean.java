package com.bratetra.jewelry.mvp.model;

/**
 * Sign-in answer: the session token and the signed-in user. Token.time is when the token was
 * issued and Token.expire its lifetime; User.isNew is 1 for a first sign-in, User.normal 1 for an
 * account in good standing.
 */
public class LoginBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public TokenBean Token;
        public UserBean User;
    }

    public static class TokenBean {

        public String token;
        public int expire;
        public String time;
    }

    public static class UserBean {

        public String user_id;
        public String mobile;
        public String nickname;
        public String head_pic;
        public String district_city;
        public String district_province;
        public String signature;
        public String jpush_alias;
        public int normal;
        public int isNew;
        public UserInfoBean.DataBean.LevelInfoBean level_info;
    }
}
