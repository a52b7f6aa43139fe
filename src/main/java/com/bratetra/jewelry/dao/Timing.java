package com.bratetra.jewelry.dao;

/**
 * A countdown split in two texts, e.g. "mm ss " and the hundredths.
 */
public class Timing {

    private String one;
    private String two;

    public Timing(String one, String two) {
        this.one = one;
        this.two = two;
    }

    public String getOne() {
        return one;
    }

    public String getTwo() {
        return two;
    }
}
