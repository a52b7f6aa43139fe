/*
 * Fetches a page of connection requests, 20 per page at the current pageNum, and separately
 * fetches the appraisal rule, delivering each result to the view. Both requests run through the
 * shared schedulers and the exception transformer. Their disposables go to addSubscribe, so they
 * can be disposed together with the presenter. A status of 200 counts as success. Any other
 * status, or an error, shows its message, and a status or error code of 100 exits the app. For
 * paging, a caller moves the page with setPageIndex, which checks against totalPages from the last
 * response, then calls getBarginList.
 */
package com.bratetra.jewelry.mvp.appraisal.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.appraisal.contract.AppraisaListContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class AppraisaListPresenter extends RxPresenter<AppraisaListContract.View> implements AppraisaListContract.Presenter {

    /**
     * Both start at 1, so before the first response only page 1 or lower is accepted.
     */
    private int pageNum = 1;
    private int totalPages = 1;

    @Inject
    public AppraisaListPresenter() {
    }


    @Override
    public void getBarginList() {
        if (Utils.isNetworkAvailable()) {
            Disposable disposable = Http.getLiveInstance(mContext).reportList(pageNum, 20)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable1 -> {
                    }).subscribe(result -> {
                        if (result.status == 200) {
                            // The null check runs before totalPages is updated, so a response that
                            // arrives after the view has detached leaves totalPages unchanged.
                            if (mView == null) return;
                            totalPages = result.data.page.totalPages;
                            mView.initBraginList(result.data);
                        } else {
                            ToastUitl.showLong(result.msg);
                            if (result.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        // The cast relies on exceptionTransformer delivering every error as a
                        // ResponseThrowable.
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                    });

            // Registering the disposable lets the request be cancelled along with the presenter's
            // other subscriptions.
            addSubscribe(disposable);
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public int getPageIndex() {
        return pageNum;
    }

    @Override
    public boolean setPageIndex(int pn) {
        // With totalPages 3, setPageIndex(4) returns false and keeps the old page, while
        // setPageIndex(3) stores 3 and returns true. There is no lower bound, so 0 or negative
        // values are accepted.
        if (totalPages >= pn) {
            pageNum = pn;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void getRule() {
        // Sends the request without the network pre-check that getBarginList uses, and calls
        // showRule on success.
        Disposable disposable = Http.getLiveInstance(mContext).getAppraisalruleInfo()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable1 -> {
                }).subscribe(result -> {
                    if (result.status == 200) {
                        mView.showRule(result.data);
                    } else {
                        ToastUitl.showLong(result.msg);
                        if (result.status == 100) {
                            App.getInstance().exitApp();
                        }
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    if (((ResponseThrowable) throwable).code == 100) {
                        App.getInstance().exitApp();
                    }
                }, () -> {
                });

        addSubscribe(disposable);
    }
}
