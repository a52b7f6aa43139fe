/*
 * Pairs an address-confirmation presenter with its view: the presenter offers area picking,
 * loading the default address and area data, and saving an address, while the view receives the
 * area, address and area code plus a success signal.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface AddressConfirmContract {
    interface Presenter extends IBasePresenter<View> {
        void showAddressPicker();

        void addNewAddress(String name, String phone, String detailAreaStr, String detailAddress);

        void addNewAddressByAddressId(String phone, int addressId);

        void getDefaultAddress();

        void getAreaData();
    }

    interface View extends IBaseView {
        void setAddressText(String area, String address, String areaCode);

        void addSuccess();
    }
}
