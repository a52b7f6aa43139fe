/*
 * Holds a status, a message and a list of banks with name, code and card type. Both classes are
 * Serializable, so the filled list serializes whole.
 */
package com.bratetra.jewelry.mvp.model;

import java.io.Serializable;
import java.util.List;

public class BankBean  implements Serializable {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String bank_name;
        public String bank_code;
        public int card_type;
    }
}
