/*
 * Drives a product search screen: it loads the user's search history, runs paged keyword searches
 * and deletes one history entry. Searches follow the same paging rule as the product list,
 * requesting page p at 20 per page, and setPage refuses pages beyond the last reported totalPages.
 * Deletion takes two steps: setDeleteLogId must be called first to record which log entry and list
 * position to remove, after which deleteHistory sends that id and reports both back to the view.
 * Every request checks the network first, shows the server message on non-200 statuses and ends
 * the app on status or error code 100.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.SearchProductContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class SearchProductPresenter extends RxPresenter<SearchProductContract.View> implements SearchProductContract.Presenter {
    /**
     * Set by setDeleteLogId and read by deleteHistory; keywordLogId is reset to 0 after a
     * successful delete, while position keeps its value.
     */
    private int keywordLogId, position;

    /**
     * Search page sent by getSearchGoodsList; changed only by setPage.
     */
    private int p = 1;
    /**
     * Last page count reported by a successful search; 1 until then.
     */
    private int totalPages = 1;

    @Inject
    public SearchProductPresenter() {

    }


    @Override
    public void setDeleteLogId(int id, int position) {
        this.keywordLogId = id;
        this.position = position;
    }

    @Override
    public boolean setPage(int page) {
        // Same bound as the product list: with totalPages 5, setPage(5) succeeds and setPage(6)
        // returns false and keeps the current page.
        if (totalPages >= page) {
            this.p = page;
            return true;
        }
        return false;
    }

    @Override
    public int getPage() {
        return p;
    }

    /**
     * 历史
     */
    @Override
    public void getHistoryLogData() {
        if (Utils.isNetworkAvailable()) {
            // The history request takes no arguments and shows no progress dialog.
            addSubscribe(Http.getInstance(mContext).searchLog()
                    .compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            if (mView == null) return;
                            mView.initHistoryLog(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getSearchGoodsList(String key) {
        if (Utils.isNetworkAvailable()) {
            // The key is sent as given, together with the current page and a page size of 20.
            addSubscribe(Http.getInstance(mContext).searchGoods(key, p, 20)
                    .compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        // The dialog opened in doOnSubscribe is closed here before the status is
                        // checked, and again in the error and completion handlers, so every
                        // outcome closes it.
                        mView.dimissProgressDialog();
                        if (bean.status == 200) {
                            if (mView == null) return;
                            // Recorded so the next setPage call is bounded by this result.
                            totalPages = bean.data.page.totalPages;
                            mView.initSearchGoodsList(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void deleteHistory() {
        if (Utils.isNetworkAvailable()) {
            // Sends the id recorded by setDeleteLogId; if that was never called, or the previous
            // delete succeeded, the id is 0.
            addSubscribe(Http.getInstance(mContext).clearSearchLog(keywordLogId)
                    .compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(baseResponse -> {
                        if (baseResponse.getStatus() == 200) {
                            if (mView == null) return;
                            // The view receives both the list position and the id of the removed
                            // entry; the id is cleared only after this call.
                            mView.deleteHistorySuccess(position,keywordLogId);
                            keywordLogId=0;
                        } else {
                            ToastUitl.showLong(baseResponse.getmsg());
                            if (baseResponse.getStatus() == 100) {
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
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
