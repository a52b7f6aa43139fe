/*
 * Declares the wallet detail info contract: the presenter loads Bargin info by id and phpAuthKey
 * and loads the Bargin rule list. It also starts beginBargin from a goods id, wallet ledger id,
 * goods type and weight. The view receives the info and the rules.
 */
package com.bratetra.jewelry.mvp.wallet.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.BarginInfoResultBean;
import com.bratetra.jewelry.mvp.model.BarginRule;

import java.util.List;

public interface WalletDetailInfoContract {
    interface View extends IBaseView {
        void  initBarginInfo(BarginInfoResultBean.DataBean data);
        void initBarginRule(List<BarginRule.DataBean> data);
    }
    interface Presenter extends IBasePresenter<View> {
        void  getBarginInfo(int id,String phpAuthKey);
        void beginBargin(int goodsId,int walletLedgerId,int goodsType,int weight);
        void  getBarginRule();
    }
}
