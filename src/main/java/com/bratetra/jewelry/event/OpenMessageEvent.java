/*
 * A fieldless class, so only the type of an instance matters.
 */
package com.bratetra.jewelry.event;

public class OpenMessageEvent {
}
