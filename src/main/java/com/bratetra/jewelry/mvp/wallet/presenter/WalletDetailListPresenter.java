/*
 * Pages through the balance list. getList requests page p with 20 items; on status 200 it stores
 * the server's totalPages and passes the data to initList. setPageIndex moves p only up to that
 * total, so callers set the page first and then call getList. No progress dialog is shown for
 * these requests.
 */
package com.bratetra.jewelry.mvp.wallet.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.wallet.contract.WalletDetailListContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class WalletDetailListPresenter extends RxPresenter<WalletDetailListContract.View> implements WalletDetailListContract.Presenter {

    /**
     * Current page, starting at 1, sent with every getList call.
     */
    private int p = 1;
    /**
     * Upper bound checked by setPageIndex. It stays 1 until the first successful reply replaces it
     * with bean.data.page.totalPages.
     */
    private int totalPages = 1;

    @Inject
    public WalletDetailListPresenter() {
    }


    @Override
    public void getList() {
        if (!Utils.isNetworkAvailable()) {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        addSubscribe(Http.getInstance(mContext).getBalanceList(p, 20).compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(o -> {
                })
                .subscribe(
                        bean -> {
                            if (bean.status == 200) {
                                if (mView == null) {
                                    return;
                                }
                                // Stored before the view receives the data, so any later
                                // setPageIndex is checked against this reply's total.
                                totalPages = bean.data.page.totalPages;
                                mView.initList(bean.data);
                            } else {
                                ToastUitl.showLong(bean.msg);
                                if (bean.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }

                        }
                        , throwable -> {
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                            if (((ResponseThrowable) throwable).code == 100) {
                                App.getInstance().exitApp();
                            }
                        }, () -> {
                        }));
    }

    @Override
    public int getPageIndex() {
        return p;
    }

    @Override
    public boolean setPageIndex(int i) {
        // Any i not above totalPages is accepted. With totalPages 3, setPageIndex(4) returns false
        // and leaves p unchanged, while setPageIndex(3) sets p to 3 and returns true.
        if (totalPages >= i) {
            p = i;
            return true;
        }
        return false;

    }


}
