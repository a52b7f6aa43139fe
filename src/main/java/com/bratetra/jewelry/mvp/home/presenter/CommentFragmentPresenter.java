/*
 * Pages through a goods item's comments. pageIndex and maxSize choose which page is requested and
 * how large it is, and each successful response updates totalPages. setPageIndex refuses indexes
 * beyond that count, so callers set the page first and then call getCommentData.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.CommentFragmentContract;
import com.bratetra.jewelry.mvp.model.GoodsCommentBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class CommentFragmentPresenter extends RxPresenter<CommentFragmentContract.View> implements CommentFragmentContract.Presenter {

    /**
     * Requests start at page 1 with a page size of 3 until changed.
     */
    private int pageIndex = 1;
    private int maxSize = 3;
    /**
     * Starts at 1, so until the first response arrives only indexes up to 1 are accepted.
     */
    private int totalPages = 1;

    @Inject
    public CommentFragmentPresenter() {
    }

    @Override
    public void getCommentData(int goodsID) {
        if (Utils.isNetworkAvailable()) {

            addSubscribe(Http.getInstance(mContext)
                    .goodsCommentList(pageIndex, maxSize, goodsID)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.<GoodsCommentBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        // A progress dialog is shown while loading. It is closed on success, error
                        // and completion alike.
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(goodsCommentBean -> {
                        if (goodsCommentBean.status == 200) {
                            // Only a status-200 response moves the page limit. Failed loads keep
                            // the previous limit.
                            totalPages = goodsCommentBean.data.page.totalPages;
                            mView.initGoodsComment(goodsCommentBean.data);
                        } else {
                            ToastUitl.showLong(goodsCommentBean.msg);
                            if (goodsCommentBean.status == 100) {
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

    @Override
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean setPageIndex(int pageIndex) {
        // This only checks the upper bound. For example, with totalPages 4, an index of 4 is
        // stored and returns true, while 5 returns false and leaves pageIndex unchanged. Zero or
        // negative values are not rejected.
        if (pageIndex <= totalPages) {
            this.pageIndex = pageIndex;
            return true;

        } else {
            return false;
        }

    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

}
