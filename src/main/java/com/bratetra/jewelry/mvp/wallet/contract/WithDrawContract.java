/*
 * Declares the withdraw contract: the presenter loads wallet info and bank cards, checks a
 * password, and submits tixian with money and gold strings. Each call has a matching view
 * callback: veriResult for the password check and tixianSuccess, which takes no arguments.
 */
package com.bratetra.jewelry.mvp.wallet.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.BankCardBean;
import com.bratetra.jewelry.mvp.model.VeriPasswordBean;
import com.bratetra.jewelry.mvp.model.WalletInfoResultBean;

import java.util.List;

public interface WithDrawContract {
    interface View extends IBaseView {
        void initInfo(WalletInfoResultBean.DataBean data);
        void veriResult(VeriPasswordBean.DataBean data);
        void initBankCardList(List<BankCardBean.DataBean> data);
        void tixianSuccess();
    }
    interface Presenter extends IBasePresenter<View> {
        void getInfo();
        void veriPass(String pass);
        void getBankCardList();
        void tixian(String money,String gold);
    }
}
