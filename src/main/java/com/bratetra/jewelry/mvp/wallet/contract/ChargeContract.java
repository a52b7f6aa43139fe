/*
 * Declares the top-up screen contract: the presenter loads wallet info and bank cards and submits
 * a top-up of a money string to a bank account id. The view gets each result, and tixianSuccess
 * receives a URL.
 */
package com.bratetra.jewelry.mvp.wallet.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.BankCardBean;
import com.bratetra.jewelry.mvp.model.WalletInfoResultBean;

import java.util.List;

public interface ChargeContract {
    interface View extends IBaseView {
        void initInfo(WalletInfoResultBean.DataBean data);
        void initBankCardList(List<BankCardBean.DataBean> data);
        void tixianSuccess(String url);
    }
    interface Presenter extends IBasePresenter<View> {
        void getInfo();
        void getBankCardList();
        void topUp(String money, int bankAccountId);
    }
}
