/*
 * Public, mutable pair of an address string and its ID. Callers may change either field directly.
 */
package com.bratetra.jewelry.dao;

public class KeepAddressBean {
    public String address;
    public int addressId;

    public KeepAddressBean(String address, int addressId) {
        this.address = address;
        this.addressId = addressId;
    }
}
