/*
 * An empty class carrying no data, only its type.
 */
package com.bratetra.jewelry.event;

public class LianMaiRequest {
}
