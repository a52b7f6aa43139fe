/*
 * Carries one chosen address between screens. The constructor takes the four fields every sender
 * supplies. The area codes, area texts and detailed line are optional and are set afterwards
 * through setters. Until a setter runs, the codes read 0 and the texts null, so a receiver should
 * check them before use.
 */
package com.bratetra.jewelry.event;

/**
 * The address the user picked: name, phone, the whole address as one line, and its parts.
 */
public class AddressEvent {
    private String name;
    private String address;
    private String phone;
    /**
     * Id of the saved address record; like name, address and phone, it is set only by the
     * constructor and has no setter.
     */
    private int addressId;
    /**
     * The three area levels come as code and text pairs; set each code together with its text so
     * the two stay in step.
     */
    private int province_code;
    private int city_code;
    private int district_code;
    private String province_text;
    private String city_text;
    private String district_text;
    private String detailed_address;

    public AddressEvent(String name, String address, String phone, int addressId) {
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.addressId = addressId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public int getAddressId() {
        return addressId;
    }

    public int getProvince_code() {
        return province_code;
    }

    public void setProvince_code(int province_code) {
        this.province_code = province_code;
    }

    public int getCity_code() {
        return city_code;
    }

    public void setCity_code(int city_code) {
        this.city_code = city_code;
    }

    public int getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(int district_code) {
        this.district_code = district_code;
    }

    public String getProvince_text() {
        return province_text;
    }

    public void setProvince_text(String province_text) {
        this.province_text = province_text;
    }

    public String getCity_text() {
        return city_text;
    }

    public void setCity_text(String city_text) {
        this.city_text = city_text;
    }

    public String getDistrict_text() {
        return district_text;
    }

    public void setDistrict_text(String district_text) {
        this.district_text = district_text;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }
}
