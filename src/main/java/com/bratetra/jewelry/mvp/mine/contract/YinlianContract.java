/*
 * Pairs a view that displays a message and a YinLianResultBean data record with a presenter that
 * sends a token plus a code and requests that record.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.YinLianResultBean;

public interface YinlianContract {

    interface View extends IBaseView {

        void showMsg(String msg);

        void initInfo(YinLianResultBean.DataBean info);
    }

    interface Presenter extends IBasePresenter<View> {

        void sendMsg(String ystoken, String code);

        void getInfo();
    }
}
