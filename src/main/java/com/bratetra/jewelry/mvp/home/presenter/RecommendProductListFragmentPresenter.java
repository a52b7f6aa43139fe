/*
 * Loads one page of a category's product list and two ad lists for the recommended-products
 * fragment, handing each successful result to the view contract. Each request first checks network
 * availability, then runs an Http observable through the shared scheduler and exception
 * transformers and registers it with addSubscribe. Paging state lives in p and totalPages:
 * getClassifyListData always requests page p with 20 items, and setPageIndex only moves p when the
 * target does not exceed the totalPages recorded from the last successful list response, so
 * callers set the page before requesting it. A status of 100 in a response, or error code 100,
 * ends the app through exitApp.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.RecommendProductListFragmentContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

/**
 * 推荐商品列表
 */
public class RecommendProductListFragmentPresenter extends RxPresenter<RecommendProductListFragmentContract.View> implements RecommendProductListFragmentContract.Presenter {

    /**
     * Page requested by getClassifyListData; starts at 1 and changes only through setPageIndex.
     */
    private int p = 1;
    /**
     * Page count from the last successful list response; it stays 1 until one arrives, so before
     * the first load setPageIndex accepts only pages up to 1.
     */
    private int totalPages = 1;


    @Inject
    public RecommendProductListFragmentPresenter() {

    }

    @Override
    public void getClassifyListData(int classifyId) {
        if (Utils.isNetworkAvailable()) {
            // Requests page p of the category with a fixed page size of 20; addSubscribe ties the
            // subscription to the presenter.
            addSubscribe(Http.getInstance(mContext).getGoodsList(classifyId, p, 20)
                    .compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            if (mView == null) return;
                            // Stored before the view is updated so the next setPageIndex call is
                            // checked against this response's page count.
                            totalPages = bean.data.page.totalPages;
                            mView.initClassify(bean.data);
                        } else {
                            // Any status other than 200 shows the server message; status 100 also
                            // ends the app.
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        // Loading is dismissed after both the 200 and the non-200 branch; the
                        // error handler dismisses it separately.
                        mView.dismissLoading();
                    }, throwable -> {
                        mView.dismissLoading();
                        // The error is read as a ResponseThrowable for its message and code, which
                        // relies on exceptionTransformer upstream delivering that type; any other
                        // type would fail this cast.
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                    }));
        } else {
            // Offline, nothing is requested and the view receives no callback; only the toast
            // appears.
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public int getPageIndex() {
        return p;
    }

    @Override
    public boolean setPageIndex(int pageIndex) {
        // Accepts any page up to and including totalPages: with totalPages 3, page 3 returns true
        // and sets p, while page 4 returns false and leaves p unchanged.
        if (totalPages >= pageIndex) {
            this.p = pageIndex;
            return true;
        }
        return false;
    }

    @Override
    public void getAdBanner() {
        if (Utils.isNetworkAvailable()) {
            // Requests the ad list with argument 10 and passes its data to initBannner; this call
            // touches neither the paging state nor the loading UI.
            addSubscribe(Http.getInstance(mContext).getAdList(10)
                    .compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            mView.initBannner(bean.data);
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
    public void getAd() {
        if (Utils.isNetworkAvailable()) {
            // Same flow as getAdBanner but with argument 3, delivering the data to initAd.
            addSubscribe(Http.getInstance(mContext).getAdList(3)
                    .compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            mView.initAd(bean.data);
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
}
