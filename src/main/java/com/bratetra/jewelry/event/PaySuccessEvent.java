/*
 * An empty class whose instances carry no data.
 */
package com.bratetra.jewelry.event;

public class PaySuccessEvent {
}
