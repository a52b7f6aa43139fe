/*
 * Declares a profile editing contract: the presenter loads area data, shows an address dialog, and
 * saves the selected image paths with nickname, sex, birthday and introduction.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

import java.util.List;

public interface MineInfosContract {

    interface View extends IBaseView {
        void setAddressText(String message);

        void saveSuccess();
    }

    interface Presenter extends IBasePresenter<View> {
        void getAreaData();//获取地址三级联动列表

        /**
         * sex and birthday are plain strings, so their format is not fixed by this signature.
         */
        void saveUserInfo(List<String> selectedPaths,String nick_name,String sex,String birthday,String introduction);

        void showAddressDialog();
    }
}
