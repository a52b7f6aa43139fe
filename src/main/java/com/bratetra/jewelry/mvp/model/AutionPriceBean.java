/*
 * Holds a single public int, number, which reads 0 until assigned.
 */
package com.bratetra.jewelry.mvp.model;

public class AutionPriceBean {

    public int number;
}
