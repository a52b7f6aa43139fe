/*
 * Declares a public class with no fields or methods.
 */
package com.bratetra.jewelry.utils;

public class LookGoodUtil {

}
