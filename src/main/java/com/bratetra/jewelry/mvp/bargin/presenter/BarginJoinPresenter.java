/*
 * Drives a view that pages through bargain products and joins bargains. getBarginList requests the
 * page held in pageIndex, and each successful response updates totalPages, which bounds later
 * setPageIndex calls. getBarginInfo and beginBargin show a progress dialog and follow the status
 * rules. Status 200 delivers data. Any other status toasts the server message, and status 100 also
 * exits the app. A successful join chains into getBarginInfo, so the View refreshes through
 * initBarginInfo.
 */
package com.bratetra.jewelry.mvp.bargin.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.bargin.contract.JoinBarginContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class BarginJoinPresenter extends RxPresenter<JoinBarginContract.View> implements JoinBarginContract.Presenter {

    /**
     * 1-based page that the next getBarginList call requests. It changes only through
     * setPageIndex.
     */
    private int pageIndex = 1;
    /**
     * Starts at 1, so only page 1 is accepted until the first successful response stores the real
     * count.
     */
    private int totalPages = 1;


    @Inject
    public BarginJoinPresenter() {
    }

    @Override
    public void getBarginList() {
        if (Utils.isNetworkAvailable()) {
            // Requests 20 items per page at the current pageIndex. Unlike the detail calls, the
            // list request shows no progress dialog.
            addSubscribe(Http.getInstance(mContext)
                    .bargainList(pageIndex, 20)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(subscription -> {

                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            if (mView == null) {
                                return;
                            }
                            // Stored before the View is updated, so a setPageIndex call made from
                            // initBraginList already sees the new bound.
                            totalPages = bean.data.page.totalPages;
                            mView.initBraginList(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        // List errors only toast, apart from the exit on code 100.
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
        // Accepts any index up to totalPages. For example, with totalPages 3, setPageIndex(3)
        // returns true and setPageIndex(4) returns false with pageIndex unchanged.
        if(totalPages >= index) {
            this.pageIndex = index;
            return true;
        }
        return false;
    }

    @Override
    public void getBarginInfo(final int user_promtion_id, final String isShareUrl) {
        // Without connectivity only the network_error toast is shown.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .bargainDetail(user_promtion_id, isShareUrl)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(subscription -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            if (mView == null) {
                                return;
                            }
                            // Detail reaches the View only on status 200 and while mView is set.
                            mView.initBarginInfo(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog())
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void beginBargin(final int promotion_id, final int good_id, final String bar_code) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .joinBargin(promotion_id, good_id, bar_code)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(subscription -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            if (mView == null) {
                                return;
                            }
                            // Reloads the detail with the same promotion_id and bar_code passed
                            // in, so the View refreshes through initBarginInfo.
                            getBarginInfo(promotion_id, bar_code);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        // Dismissed on the success and server-failure paths. onComplete dismisses
                        // it again.
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog())
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
