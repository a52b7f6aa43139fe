/*
 * Holds the answer with the user's payout accounts: status and msg behind getters, and a DataBean
 * of public string fields for the Alipay account and the bank card.
 */
package com.bratetra.jewelry.mvp.model;

/**
 * The user's payout accounts: Alipay and bank card.
 */
public class YinLianResultBean {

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

        public String ali_account;
        public String ali_account_name;
        /**
         * A String, so its digits and any leading zeros are kept exactly as sent.
         */
        public String bank_card_number;
        public String bank_account_name;
        public String bank;
        public String bank_branch;
    }
}
