/*
 * Loads pages of myBargainList for the bargain list view. pageIndex picks the page to request, and
 * each successful response stores totalPages, which bounds later setPageIndex calls. Status 200
 * delivers the page to initBraginList. Other statuses toast the server message, and status 100
 * also exits the app.
 */
package com.bratetra.jewelry.mvp.bargin.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.bargin.contract.BarginListContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class BarginListPresenter extends RxPresenter<BarginListContract.View> implements BarginListContract.Presenter {

    /**
     * 1-based page that the next getBarginList call requests. It changes only through
     * setPageIndex.
     */
    private int pageIndex = 1;
    /**
     * Starts at 1, so only page 1 is accepted before the first successful response.
     */
    private int totalPages = 1;

    @Inject
    public BarginListPresenter() {
    }

    @Override
    public void getBarginList() {
        if (Utils.isNetworkAvailable()) {
            // Fetches 20 items per page at the current pageIndex, with no progress dialog.
            addSubscribe(Http.getInstance(mContext)
                    .myBargainList(pageIndex, 20)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(subscription -> {

                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            if (mView == null) {
                                return;
                            }
                            // Set before the View callback, so paging decisions made inside
                            // initBraginList use the new count.
                            totalPages = bean.data.page.totalPages;
                            mView.initBraginList(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        // Errors only toast, apart from the exit on code 100.
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {

                    })
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public boolean setPageIndex(int index) {
        // Upper bound only. For example, with totalPages 2, index 2 is stored and returns true,
        // while index 3 returns false.
        if(totalPages >= index) {
            this.pageIndex = index;
            return true;
        }
        return false;
    }
}
