/*
 * Declares no fields or methods; an instance conveys only its type.
 */
package com.bratetra.jewelry.event;

public class OrderEvent {
}
