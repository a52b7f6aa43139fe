/*
 * An empty class; an instance carries only its type.
 */
package com.bratetra.jewelry.event;

public class WechatPayEvent {
}
