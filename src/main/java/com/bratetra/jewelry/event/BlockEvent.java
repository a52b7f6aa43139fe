/*
 * Declares an empty class with no fields, so an instance carries only its type.
 */
package com.bratetra.jewelry.event;

public class BlockEvent {
}
