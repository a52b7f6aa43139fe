/*
 * Declares the add-bank-card contract: the presenter loads a bank list and submits a new card with
 * owner, branch, bank id, phone, SMS code and payment password, and the view gets the list or a
 * success callback.
 */
package com.bratetra.jewelry.mvp.wallet.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.BankBean;

import java.util.List;

public interface AddBankCardContract {
    interface View extends IBaseView {
        void initBankList(List<BankBean.DataBean> data);
        void addBankCardSuccess();
    }
    interface Presenter extends IBasePresenter<View> {
        void getBankList();
        void addBankCard(String bankNo, String cardUserName, String bankBranchName, String bankId,String phone,String smsCode,String paypass);
    }
}
