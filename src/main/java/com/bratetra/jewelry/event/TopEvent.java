/*
 * An empty class with no fields or methods.
 */
package com.bratetra.jewelry.event;

public class TopEvent {
}
