/*
 * Loads the followed-users list in pages of 20 and lets the user unfollow someone. The view sets
 * the page through setPage and getPage and then calls getFollowListData, which requests that page.
 * totalPages from the last response decides whether a later page's data still reaches the view. A
 * successful unfollow resets paging and reloads the list. Both requests show a progress dialog on
 * subscribe, show non-200 messages and errors as toasts, and close the app on a status or code of
 * 100.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.FollowContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class FollowPresenter extends RxPresenter<FollowContract.View> implements FollowContract.Presenter {
    private int page = 1;
    /**
     * Page count from the last successful response; it stays at 1 until one arrives.
     */
    private int totalPages = 1;

    @Inject
    public FollowPresenter() {
    }

    @Override
    public void getFollowListData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).myAttention(page,20)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe((disposable) -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe((attentionbean) -> {
                        if (attentionbean.status == 200) {
                            // Example: with totalPages 2, a page of 3 returns here, so the view
                            // gets nothing and this lambda does not dismiss the dialog.
                            if (page>totalPages){
                                return;
                            }
                            mView.initFollowList(attentionbean.data);
                            // totalPages is read only after the view has received the data, and
                            // only when the data is non-null.
                            if (attentionbean.data !=null){
                                totalPages = attentionbean.data.page.totalPages;
                            }
                        } else {
                            ToastUitl.showLong(attentionbean.msg);
                            if (attentionbean.status == 100) {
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
    public void removeFollw(int userId) {
        if (Utils.isNetworkAvailable()) {
            // Uses the getLiveInstance client rather than getInstance and sends the user id as a
            // string.
            addSubscribe(Http.getLiveInstance(mContext).toAttention(  userId+"")
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe((disposable) -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe( (bean) -> {
                        // The server message is shown as a toast for every status, and a second
                        // time when the status is not 200.
                        ToastUitl.showLong(bean.getMsg());
                        if (bean.getStatus() ==  200) {
                            // Reloads from the first page, which replaces the list.
                            page = 1;
                            getFollowListData();
                        }else {
                            ToastUitl.showLong(bean.getMsg());
                            if (bean.getStatus() == 100) {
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

    /**
     * Sets the page for the next getFollowListData call without checking its range; the totalPages
     * check happens when the response arrives.
     */
    @Override
    public void setPage(int i) {
        page=i;
    }

    @Override
    public int getPage() {
        return page;
    }


}
