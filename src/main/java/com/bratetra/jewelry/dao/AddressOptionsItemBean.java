package com.bratetra.jewelry.dao;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One entry of the province / city / district picker: the area's id and the name shown.
 */
public class AddressOptionsItemBean implements IPickerViewData {

    private int id;
    private String name;

    public AddressOptionsItemBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
