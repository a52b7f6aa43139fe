/*
 * Wallet summary reply: data holds the user_id, four money amounts as Strings and an int is_pwd,
 * and both classes are Serializable.
 */
package com.bratetra.jewelry.mvp.model;

import java.io.Serializable;

public class WalletInfoResultBean implements Serializable {


    /**
     * status : 2
     * msg :
     * data : {"user_id":1,"balance":"3.94","deposit":"100.00","frozen":"54.77","red_packet":"497.60","is_pwd":0}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable{
        /**
         * user_id : 1
         * balance : 3.94
         * deposit : 100.00
         * frozen : 54.77
         * red_packet : 497.60
         * is_pwd : 0
         */

        public int user_id;
        /**
         * Amounts such as "3.94" and "100.00" are text; parse them with BigDecimal to add exactly,
         * e.g. 3.94 plus 100.00 gives 103.94.
         */
        public String balance;
        public String deposit;
        public String frozen;
        public String red_packet;
        public int is_pwd;
    }
}
