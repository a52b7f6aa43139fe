/*
 * An empty class carrying no data.
 */
package com.bratetra.jewelry.event;

public class ShowShopEvent {
}
