/*
 * Declares no members, so instances carry nothing beyond their type.
 */
package com.bratetra.jewelry.event;

public class LianXianDisconnectEvent {
}
