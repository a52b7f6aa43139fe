/*
 * Loads the footprint list one page at a time for the footprint screen and pushes each page to the
 * view. The paging state lives in two fields. setPage only moves the cursor when the target page
 * is within the page count from the last successful load. getFootprintData then requests the page
 * the cursor points at. A caller therefore calls setPage first and then getFootprintData, and uses
 * the boolean result to tell when there are no more pages.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.FootprintFragmentContract;
import com.bratetra.jewelry.mvp.model.FootprintBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class FootprintFragmentPresenter extends RxPresenter<FootprintFragmentContract.View> implements FootprintFragmentContract.Presenter {
    /**
     * This is the page that the next getFootprintData call will request. It starts at 1.
     */
    private int page = 1;
    /**
     * This value is replaced by each successful response. Until the first load it is 1, so
     * setPage(2) returns false before any data has arrived.
     */
    private int totalPages = 1;
    @Inject
    public FootprintFragmentPresenter() {
    }
    @Override
    public void getFootprintData() {
        if (Utils.isNetworkAvailable()) {
            // This requests page this.page with a page size of 20. The progress dialog opens on
            // subscribe and is dismissed in the success, error and completion handlers.
            addSubscribe(Http.getInstance(mContext).footprint(this.page,20)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(result -> {
                                if (result.status == 200) {
                                    // The page count is saved before the view null check. The next
                                    // setPage call is then bounded by the new total even if the
                                    // view has already detached.
                                    this.totalPages = result.data.page.totalPages;
                                    if (mView == null) {
                                        return;
                                    }
                                    mView.initFootprint(result.data);
                                } else {
                                    ToastUitl.showLong(result.msg);
                                    // Status 100, whether from the response body here or as a
                                    // ResponseThrowable code below, exits the app.
                                    if (result.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                                mView.dimissProgressDialog();
                            }
                            , throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            },() ->  mView.dimissProgressDialog()));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public boolean setPage(int page) {
        // The target page is accepted only if it is not above the last known total. For example,
        // with totalPages 3, setPage(3) returns true and setPage(4) returns false, leaving page
        // unchanged.
        if (this.totalPages >= page) {
            this.page = page;
            return true;
        }
        return false;
    }

    @Override
    public int getPage() {
        return this.page;
    }
}
