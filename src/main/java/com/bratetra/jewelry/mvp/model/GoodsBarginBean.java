/*
 * Flat response: status, msg, bar_code and cut_money all sit at top level, with no nested data
 * object.
 */
package com.bratetra.jewelry.mvp.model;

public class GoodsBarginBean {

    public int status;
    public String msg;
    public String bar_code;
    public String cut_money;
}
