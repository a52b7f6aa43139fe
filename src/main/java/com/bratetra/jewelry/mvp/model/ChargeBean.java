/*
 * Holds a status, a message and a single url string; both classes are Serializable.
 */
package com.bratetra.jewelry.mvp.model;

import java.io.Serializable;

public class ChargeBean implements Serializable {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable{

        public String url;
    }
}
