package com.bratetra.jewelry.mvp.model;

/**
 * A price range to look for goods in: the label shown and its bounds (end_price 0 = no upper
 * bound).
 */
public class PriceBean {

    private int id;
    private String price;
    private int start_price;
    private int end_price;

    public PriceBean(int id, String price, int start_price, int end_price) {
        this.id = id;
        this.price = price;
        this.start_price = start_price;
        this.end_price = end_price;
    }

    public String getPrice() {
        return price;
    }

    public int getStart_price() {
        return start_price;
    }

    public int getEnd_price() {
        return end_price;
    }
}
