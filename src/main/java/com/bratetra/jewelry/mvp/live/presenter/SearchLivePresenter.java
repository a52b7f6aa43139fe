/*
 * Drives the live search screen: it loads the user's search history, searches lives by keyword and
 * deletes one history entry. Each request first checks the network and shows a network error toast
 * when it is down. Status 200 hands the data to the view; other statuses toast the server message,
 * and status 100, in a response or in an error's code, exits the app. Deleting takes two calls:
 * setDeleteLogId stores the entry id and its list position, then deleteHistory sends that id.
 * totalPages, updated by each successful search, bounds the page that setPage accepts.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import android.util.Log;
import com.bratetra.jewelry.helper.ResponseThrowable;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.live.contract.SearchLiveContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class SearchLivePresenter extends RxPresenter<SearchLiveContract.View> implements SearchLiveContract.Presenter {

    /**
     * Starts at 1, so before any search setPage accepts only pages up to 1.
     */
    private int totalPages = 1;
    private int p = 1; // 当前页
    /**
     * Id of the history entry to delete; set by setDeleteLogId and reset to 0 after a successful
     * delete.
     */
    private int keywordLogId;
    /**
     * List position of that entry, passed back to the view with the id so it can drop the row.
     */
    private int position;

    @Inject
    public SearchLivePresenter() {
    }

    @Override
    public void getHistoryLogData() {
        // With no network, no request is made and no dialog is shown.
        if(Utils.isNetworkAvailable()){
            addSubscribe(Http.getInstance(mContext).searchLog()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil. exceptionTransformer())
                    .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        if(bean.status == 200){
                            if (mView == null)
                                return;
                            mView.initHistoryLog(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            // Status 100 is handled as a reason to exit the app, after the message
                            // is toasted.
                            if(bean.status == 100){
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        // The error path applies the same status 100 rule, using the code carried
                        // by the error.
                        if(((ResponseThrowable) throwable).code == 100){
                            App.getInstance().exitApp();
                        }
                    },()-> mView.dimissProgressDialog()));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }

    }

    @Override
    public void getSearchLivesList(String keyword) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getLiveInstance(mContext).searchLives(keyword)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil. exceptionTransformer())
                    .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        if(bean.status == 200){
                            if (mView == null)
                                return;
                            // Stored before the view gets the results, so later setPage calls
                            // compare against this search's page count.
                            totalPages = bean.data.page.totalPages;
                            Log.e("====", "执行到此处");
                            mView.initSearchGoodsList(bean.data);
                            mView.dimissProgressDialog();
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if(bean.status == 100){
                                App.getInstance().exitApp();
                            }
                            mView.dimissProgressDialog();
                        }
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if(((ResponseThrowable) throwable).code == 100){
                            App.getInstance().exitApp();
                        }
                    },()-> mView.dimissProgressDialog()));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }



    @Override
    public void deleteHistory() {
        if (Utils.isNetworkAvailable()) {
            // Sends whatever id was stored last; without a prior setDeleteLogId that is 0, at
            // first or after an earlier delete.
            addSubscribe(Http.getInstance(mContext).clearSearchLog(keywordLogId)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                    .subscribe(response -> {
                        if (response.getStatus() == 200) {
                            if (mView == null)
                                return;
                                // Both the position and the id from setDeleteLogId are passed back
                                // to the view.
                                mView.deleteHistorySuccess(position, keywordLogId);
                            // Reset after success, so a later call without setDeleteLogId sends 0
                            // rather than the id just deleted.
                            keywordLogId = 0;
                        } else {
                            ToastUitl.showLong(response.getmsg());
                            if (response.getStatus() == 100) {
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
                    }, () -> mView.dimissProgressDialog()));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }

    }


    @Override
    public void setDeleteLogId(int keywordLogId, int position) {
        this.keywordLogId = keywordLogId;
        this.position = position;
    }


    @Override
    public boolean setPage(int page) {

        // Accepts any page up to totalPages. For example, with totalPages 4, setPage(4) sets p to
        // 4 and returns true, while setPage(5) leaves p and returns false. There is no lower
        // bound, so 0 or a negative page also passes.
        if (totalPages >= page) {
            p = page;
            return true;
        }
        return false;

    }

    @Override
    public int getPage() {
        return p;
    }

}
