package com.bratetra.jewelry.mvp.model;

/**
 * A good on a finished viewing list: name, price and photo.
 */
public class LookGood {

    private String goodName;
    private String goodPrice;
    private String photo;

    public String getGoodName() {
        return goodName;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public String getPhoto() {
        return photo;
    }
}
