/*
 * An empty class; instances hold no state.
 */
package com.bratetra.jewelry.event;

public class MessageSumEvent {
}
