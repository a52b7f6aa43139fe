/*
 * Declares the presenter and view pair for an address manager screen. The presenter is
 * parameterized on the nested View. Stored addresses are picked by an int id, while new or edited
 * entries carry a name, a phone, the address text and an int regional code.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.AddressListBean;

public interface AddressManagerContract {

    interface Presenter extends IBasePresenter<View> {
        void getAddressData();

        void setDefault(int addres_id);

        void delAddress(int addres_id);

        void getAreaData();//获取地址三级联动列表

        void addNewAddress(String name,String phone,String address,int regional);

        /**
         * Takes the same four fields as addNewAddress, plus the int id of the entry being edited.
         */
        void editAddress(String name,String phone,String address,int regional,int addres_id);

        void showAddressPicker();
    }


    interface View extends IBaseView {

        /**
         * Takes a plain String, so the view gets ready text rather than a structured address.
         */
        void setAddressText(String message);

        void setPageChanged(boolean value);

        void isNotDatas(boolean value);

        void initAddressList(AddressListBean.DataBean message);

        void addSuccess();

    }
}
