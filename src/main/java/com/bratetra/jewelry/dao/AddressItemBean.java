/*
 * Joins an address's parts into one display string when it is built and keeps it with the address
 * ID. The private buffer has no other writers, so getAddress and toString always return what the
 * constructor produced.
 */
package com.bratetra.jewelry.dao;

public class AddressItemBean {
    private StringBuffer buffer = new StringBuffer();
    private int addressID;

    /**
     * Only the ID is stored, so the buffer stays empty and getAddress returns an empty string.
     */
    public AddressItemBean(int addressID) {
        this.addressID = addressID;
    }

    public AddressItemBean(String name, String phone, String detail, String province, String city, String district, int addressID) {
        // Name and phone are split by two spaces and the phone line ends with a newline, while
        // province, city, district and detail run together unseparated: "A", "123", "X", "P", "C",
        // "D" gives "A  123 \nPCDX". Any null part is written as "null".
        buffer.append(name + "  ");
        buffer.append(phone + " \n");
        buffer.append(province);
        buffer.append(city);
        buffer.append(district);
        buffer.append(detail);
        this.addressID = addressID;
    }

    public String getAddress() {
        return buffer.toString();
    }

    public int getAddressID() {
        return addressID;
    }

    @Override
    public String toString() {
        return "AddressItemBean{" +
                "address='" + buffer.toString() + '\'' +
                ", addressID=" + addressID +
                '}';
    }
}
