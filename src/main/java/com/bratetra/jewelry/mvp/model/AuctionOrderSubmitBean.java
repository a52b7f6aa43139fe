/*
 * Carries the answer for a live-room order: status, msg and a DataBean. DataBean declares no
 * fields of its own and reads those of OrderInfoBean.DataBean, adding getters for the live screens
 * and setters for only order_sn, amount_money, address_id and pay_type.
 */
package com.bratetra.jewelry.mvp.model;

/**
 * A live-room order (create, look up, pay). Its data has the fields of OrderInfoBean.DataBean, so
 * it extends that and adds the getters and setters the live screens use; it stays Serializable
 * because ChatFragment passes it in its arguments.
 */
public class AuctionOrderSubmitBean {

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

    /**
     * The inherited fields are read directly, not through getters, so they must stay visible to
     * this subclass in OrderInfoBean.DataBean.
     */
    public static class DataBean extends OrderInfoBean.DataBean {

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getIcon_img() {
            return icon_img;
        }

        public String getTitle_name() {
            return title_name;
        }

        public String getAmount_money() {
            return amount_money;
        }

        public void setAmount_money(String amount_money) {
            this.amount_money = amount_money;
        }

        public int getSubmit_status() {
            return submit_status;
        }

        public int getLive_room_id() {
            return live_room_id;
        }

        /**
         * The default_* values are read-only here while address_id has a setter, so the address
         * held can differ from the default the server sent.
         */
        public int getDefault_address_id() {
            return default_address_id;
        }

        public String getDefault_address_text() {
            return default_address_text;
        }

        public String getDefault_receiving_name() {
            return default_receiving_name;
        }

        public String getDefault_receiving_phone() {
            return default_receiving_phone;
        }

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }
    }
}
