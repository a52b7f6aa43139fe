/*
 * Presenter and view for a look-goods detail page: getInfo takes an id string plus a type and
 * feeds initInfo, while getCompanyInfo feeds initCompanyInfo the whole CompanyResultBean rather
 * than a data part.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.CompanyResultBean;
import com.bratetra.jewelry.mvp.model.LookGoodInfoResultBean;

public interface LookGoodInfoContract {

    interface Presenter extends IBasePresenter<View> {

        void getInfo(String id, int type);
        void getCompanyInfo();
    }

    interface View extends IBaseView {

        void initInfo(LookGoodInfoResultBean.DataBean infoResultBean);
        void initCompanyInfo(CompanyResultBean companyResultBean);
    }
}
