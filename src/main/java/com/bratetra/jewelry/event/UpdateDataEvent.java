/*
 * Declares no state, so instances carry only their type.
 */
package com.bratetra.jewelry.event;

public class UpdateDataEvent {
}
