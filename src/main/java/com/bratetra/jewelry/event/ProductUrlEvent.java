/*
 * An empty class with no state of its own.
 */
package com.bratetra.jewelry.event;

public class ProductUrlEvent {
}
