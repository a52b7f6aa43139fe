/*
 * Loads records from the intelligence endpoint 20 per page and keeps the paging state between
 * calls. The view picks a page with setPage and then calls getRelatedQualificationsData, which
 * requests that page. On status 200, the loader saves the server's totalPages before passing the
 * data to initPageData. setPage checks against that saved total, so the bound grows only as
 * responses arrive.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.RelatedQualificationsContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

/**
 * 相关资质
 */
public class RelatedQualificationsPresenter extends RxPresenter<RelatedQualificationsContract.View> implements RelatedQualificationsContract.Presenter {
    /**
     * The current page, starting at 1; it is sent with each request and returned by getPage.
     */
    private int page = 1;
    /**
     * Starts at 1, so before the first successful response only page 1 passes setPage.
     */
    private int totalPages = 1;

    @Inject
    public RelatedQualificationsPresenter() {
    }

    @Override
    public void getRelatedQualificationsData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).intelligence(page, 20)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            if (mView == null) return;
                            // Saved before initPageData, so a setPage call the view makes in
                            // response already sees the new total.
                            totalPages = bean.data.page.totalPages;
                            mView.initPageData(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) App.getInstance().exitApp();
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
    public int getPage() {
        return page;
    }

    @Override
    public boolean setPage(int page) {
        // Accepts pages up to totalPages. For example, with totalPages 3, setPage(3) stores 3 and
        // returns true, while setPage(4) returns false and leaves page unchanged.
        if (totalPages >= page) {
            this.page = page;
            return true;
        } else {
            return false;
        }
    }
}
