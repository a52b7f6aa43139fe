/*
 * Declares an exchange records contract with one presenter fetch that takes no arguments and one
 * view callback that takes a ConversionLogBean.DataBean.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.ConversionLogBean;

public interface ExchangeRecordsContract {
    interface View extends IBaseView {
        void initConversionLog(ConversionLogBean.DataBean data);
    }

    interface Presenter extends IBasePresenter<View> {
        void getExchangeRecordsData();
    }
}
