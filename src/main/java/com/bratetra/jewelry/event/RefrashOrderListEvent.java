/*
 * An empty class; an instance carries nothing but its type.
 */
package com.bratetra.jewelry.event;

public class RefrashOrderListEvent {
    //刷新订单列表
}
