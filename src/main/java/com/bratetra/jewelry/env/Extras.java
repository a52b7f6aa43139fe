/*
 * Defines one public compile-time string constant that other classes can reference by name.
 */
package com.bratetra.jewelry.env;

public class Extras {
    public static final String EXTRA_TRANSACTION_NOTICE_ID = "extra_transaction_notice_id";
}
