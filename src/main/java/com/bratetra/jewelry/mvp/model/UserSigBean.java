/*
 * Holds the answer with the user's IM identity under status and msg; DataBean gives read-only
 * access to the account, nickname, avatar and sig.
 */
package com.bratetra.jewelry.mvp.model;

/**
 * The user's IM identity: account, display name, avatar and the signature (sig) that signs in.
 */
public class UserSigBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String im_account;
        private String nickname;
        private String head_pic;
        /**
         * Read-only like the other three fields; nothing here checks or renews it.
         */
        private String sig;

        public String getIm_account() {
            return im_account;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getSig() {
            return sig;
        }
    }
}
