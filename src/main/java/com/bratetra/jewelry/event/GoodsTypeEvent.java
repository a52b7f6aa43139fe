/*
 * Wraps one public string, name, which is assigned by the constructor.
 */
package com.bratetra.jewelry.event;

public class GoodsTypeEvent {
    public String name;
    public GoodsTypeEvent(String name) {
    this.name = name;
    }
}
