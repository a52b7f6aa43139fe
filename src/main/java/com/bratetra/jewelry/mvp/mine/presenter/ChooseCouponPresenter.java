/*
 * Loads the coupon list for the given ids 20 at a time and keeps the current page number, which
 * the view can set and read. discountCoupon sends the stored page. On a status-200 reply it
 * overwrites the page with the pageIndex the server reports, then passes the data to initData.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.ChooseCouponContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class ChooseCouponPresenter extends RxPresenter<ChooseCouponContract.View> implements ChooseCouponContract.Presenter{
    /**
     * Page sent with the next request. It starts at 1 and is replaced by the server's pageIndex
     * after each successful load, so a setPage value can be corrected by the reply.
     */
    int page = 1;

    @Inject
    public ChooseCouponPresenter() {
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Without a network only the network_error toast is shown. A non-200 status only toasts msg. A
     * ResponseThrowable code of 100 exits the app, but a body status of 100 does not.
     */
    @Override
    public void discountCoupon(String ids) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).discountCoupon( page,20,ids)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(data -> {
                                if (data.status == 200) {
                                    page = data.data.page.pageIndex;
                                    mView.initData(data.data);
                                } else {
                                    ToastUitl.showLong(data.msg);
                                }
                                mView.dimissProgressDialog();
                            },
                            throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            },
                            () -> {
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
}
