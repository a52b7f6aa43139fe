/*
 * Contract for the look-goods submission screen. The presenter loads rules, company info and
 * uncommitted goods filtered by reduceTimeStatus with page and size. It also commits one entry
 * identified by imgOrderId, along with return-certificate, storage and image fields. The view gets
 * each result through its matching init method, and a commit through successCommit.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.CompanyResultBean;
import com.bratetra.jewelry.mvp.model.NotCommitLookGoodListBean;
import com.bratetra.jewelry.mvp.model.RuleResultBean;

import java.util.List;

public interface LookGoodsContract {

    interface Presenter extends IBasePresenter<View> {

        void getRuleInfo();
        void getCompanyInfo();
        void getNotCommitGood(int reduceTimeStatus,int page, int size);
        void commitGoods(String returnCertificate,int returnCertificateStatus,String storage,String imgOrderId,int imagePic);
    }

    interface View extends IBaseView {

        void initRuleInfo(List<RuleResultBean.DataBean> ruleResultBean);
        void initCompanyInfo(CompanyResultBean companyResultBean);
        void initGoosList(NotCommitLookGoodListBean.DataBean data);
        void successCommit();
    }
}
