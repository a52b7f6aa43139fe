/*
 * Loads the user's browsing footprint in pages of 20 and can clear it on the server. The page
 * bound is enforced up front: setPage accepts a page only when it does not exceed totalPages,
 * which each successful load updates. Clearing resets to page 1 and reloads. Requests show a
 * progress dialog on subscribe, show non-200 messages and errors as toasts, and close the app on a
 * status or code of 100.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.FootprintContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

/**
 * 我的足迹
 */
public class FootprintPresenter extends RxPresenter<FootprintContract.View> implements FootprintContract.Presenter {
    private int page = 1;
    /**
     * Starts at 1, so before the first response setPage accepts only page 1 or lower.
     */
    private int totalPages = 1;

    @Inject
    public FootprintPresenter() {
    }

    @Override
    public void getFootprintData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).myFootprint(page,20)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe((disposable) -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe((bean) -> {
                        if (bean.status == 200) {
                            // Stored before the view check, so the bound used by setPage is
                            // updated even when no view is attached.
                            totalPages = bean.data.page.totalPages;
                            if (mView == null) {
                                return;
                            }
                            mView.initFootprintList(bean.data);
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

    @Override
    public void clearFootprint() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).clearFootprint()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe((disposable) -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe((bean) -> {
                        // The message is shown whatever the status; only statuses 200 and 100 get
                        // further handling.
                        ToastUitl.showLong(bean.getmsg());
                        if (bean.getStatus() == 200) {
                            // Resets paging before the reload so the cleared list is fetched from
                            // its first page.
                            page=1;
                            getFootprintData();
                        }else if (bean.getStatus() == 100) {
                            App.getInstance().exitApp();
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

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public boolean setPage(int i) {
        // Only the upper bound is checked. With totalPages 3, setPage(3) returns true and
        // setPage(4) returns false and leaves page unchanged, while 0 or a negative value is
        // accepted.
        if(totalPages>=i){
            page=i;
            return true;
        }
        return false;
    }


}
