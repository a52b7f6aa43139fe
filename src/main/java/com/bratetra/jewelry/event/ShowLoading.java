/*
 * An empty class with no state.
 */
package com.bratetra.jewelry.event;

public class ShowLoading {
}
