/*
 * Loads the user's exchange records in pages of 20 and passes the data from each successful
 * response to the view. The page counter advances while the server reports more pages and goes
 * back to 1 after the last one, so repeated calls walk through the pages and then start over. A
 * progress dialog is shown on subscribe and dismissed on each outcome. Non-200 statuses and errors
 * are shown as toasts, and a status or code of 100 closes the app.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.ExchangeRecordsContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

/**
 * 兑换记录
 */
public class ExchangeRecordsPresenter extends RxPresenter<ExchangeRecordsContract.View> implements ExchangeRecordsContract.Presenter {
   /**
    * Page sent with the next request; only the response handler changes it.
    */
   private int page = 1;
    @Inject
    public ExchangeRecordsPresenter() {
    }

    @Override
    public void getExchangeRecordsData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).conversionLog(page,20)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe((disposable) -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe((bean) -> {
                        if (bean.status == 200) {
                            // Example: totalPages 3 with pageIndex 1 sets page to 2, and pageIndex
                            // 3 sets it back to 1.
                            if (bean.data.page.totalPages>bean.data.page.pageIndex){
                                page++;
                            }else {
                                page=1;
                            }
                            // The page update happens before this check, and returning here also
                            // skips the dismiss call below.
                            if (mView == null) {
                                return;
                            }
                            mView.initConversionLog(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, (throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }), () -> {
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }

    }
}
