/*
 * Holds a status, a message and a list of cards with bank name, card number, bank id and logo.
 * DataBean is Serializable, so the list contents do not block serializing the outer object.
 */
package com.bratetra.jewelry.mvp.model;

import java.io.Serializable;
import java.util.List;

public class BankCardBean  implements Serializable {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean  implements Serializable {

        public String bank_name;
        public String card_no;
        public int bank_id;
        public String bank_logo;
    }
}
