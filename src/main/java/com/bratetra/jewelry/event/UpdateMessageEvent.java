/*
 * An empty class whose instances hold no data.
 */
package com.bratetra.jewelry.event;

public class UpdateMessageEvent {
}
