/*
 * Loads the collection list 20 items per page and removes a collected product, reloading the list
 * after a removal. The fields page and totalPages are shared between calls. getCollectData records
 * the server's totalPages, and setPage accepts a new page only when it does not exceed that total,
 * so the view must load once before it can page beyond 1. Both requests check the network first,
 * show a progress dialog on subscribe, and exit the app on a status or error code of 100.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.BaseResponse;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.CollectionContract;
import com.bratetra.jewelry.mvp.model.MyCollectBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class CollectionPresenter extends RxPresenter<CollectionContract.View> implements CollectionContract.Presenter {
    private int page = 1;
    /**
     * Upper bound used by setPage. It stays at 1 until a successful load reports the real total,
     * so only page 1 is accepted before then.
     */
    private int totalPages = 1;

    @Inject
    public CollectionPresenter() {
    }

    @Override
    public void getCollectData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).myCollect(page, 20)
                    .compose(RxUtil.<MyCollectBean>rxSchedulers())
                    .compose(RxUtil.<MyCollectBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(dataBeanBaseResponse -> {
                                // The dialog is closed before the status is read, so every reply
                                // closes it.
                                mView.dimissProgressDialog();
                                if (dataBeanBaseResponse.status == 200) {
                                    totalPages = dataBeanBaseResponse.data.page.totalPages;
                                    if(mView == null){
                                        return;
                                    }
                                    mView.initCollectList(dataBeanBaseResponse.data);

                                } else {
                                    ToastUitl.showLong(dataBeanBaseResponse.msg);
                                    if (dataBeanBaseResponse.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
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

    /**
     * Deletes the collection entry for producId and toasts the server msg whatever the status. On
     * 200 it reloads the list with the current page, which opens its own progress dialog, and then
     * calls delSuccess. A status of 100 exits the app.
     */
    @Override
    public void removeCollect(int producId) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).delMyCollect(producId)
                    .compose(RxUtil.<BaseResponse>rxSchedulers())
                    .compose(RxUtil.<BaseResponse>exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(response -> {
                                ToastUitl.showLong(response.getmsg());
                                if (response.getStatus() == 200) {
                                    getCollectData();
                                    mView.delSuccess();
                                } else if (response.getStatus() == 100) {
                                    App.getInstance().exitApp();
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

    /**
     * For example, with totalPages 3 from the last load, setPage(3) moves to page 3 and returns
     * true, while setPage(4) leaves page unchanged and returns false.
     */
    @Override
    public boolean setPage(int page) {
        if (this.totalPages >= page) {
            this.page = page;
            return true;
        }
        return false;
    }
}
