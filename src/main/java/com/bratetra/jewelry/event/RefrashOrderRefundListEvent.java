/*
 * Declares no fields, so instances carry only their type.
 */
package com.bratetra.jewelry.event;

public class RefrashOrderRefundListEvent {
    //刷新订单退款列表
}
