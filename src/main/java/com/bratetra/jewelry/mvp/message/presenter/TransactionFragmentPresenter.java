/*
 * Loads and acts on the user's transaction notices: a paged notice list, order details for one
 * notice, marking all notices read, and deleting one notice. Each public method first checks the
 * network and shows a toast if it is down; otherwise it subscribes to an Http call with shared
 * schedulers and error handling, and registers the subscription through addSubscribe. A status of
 * 200 updates mView. Any other status shows the server message, and status or error code 100 also
 * exits the app. The view chooses a page with setPageIndex before calling getTransactionMessage,
 * and each list response updates totalPages, which limits the next setPageIndex.
 */
package com.bratetra.jewelry.mvp.message.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.event.MessageChangeEvent;
import com.bratetra.jewelry.event.UpdateMessageEvent;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.message.contract.TransactionFragmentContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TransactionFragmentPresenter extends RxPresenter<TransactionFragmentContract.View>
        implements TransactionFragmentContract.Presenter {
    /**
     * 1-based page that the next getTransactionMessage requests; only setPageIndex changes it.
     */
    private int pageIndex = 1;
    /**
     * Starts at 1, so before the first list response only page 1 or lower passes setPageIndex.
     * Each successful list response replaces it with the server's page count.
     */
    private int totalPages = 1;

    @Inject
    public TransactionFragmentPresenter() {
    }

    @Override
    public void getTransactionMessage() {
        // Requests page pageIndex with 20 notices per page. It does not open the progress dialog
        // itself, but every handler below dismisses it.
        if (Utils.isNetworkAvailable())
            addSubscribe(Http.getInstance(mContext)
                    .transactionNoticeList(pageIndex, 20)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .subscribe(bean -> {
                                if (bean.status == 200) {
                                    if (mView == null)
                                        return;
                                    // totalPages is stored before the view gets the data, so a
                                    // load-more call the view makes next is checked against the
                                    // new limit.
                                    totalPages = bean.data.page.totalPages;
                                    mView.initTransactionNotice(bean.data);
                                } else {
                                    ToastUitl.showLong(bean.msg);
                                    // Status 100 exits the app after the message is shown, and so
                                    // does error code 100 in the error handler.
                                    if(bean.status == 100)
                                        App.getInstance().exitApp();
                                }
                                // Refresh and dialog are closed after both the 200 and the non-200
                                // branch, so the pull-to-refresh state never stays open after a
                                // reply.
                                mView.closeReflush();
                                mView.dimissProgressDialog();
                            }
                            , throwable -> {
                                mView.closeReflush();
                                mView.dimissProgressDialog();
                                // The error is read as a ResponseThrowable for its message and
                                // code.
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if(((ResponseThrowable) throwable).code == 100)
                                    App.getInstance().exitApp();
                            }
                            , () -> mView.dimissProgressDialog()));
        else
            ToastUitl.showLong(R.string.network_error);
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public boolean setPageIndex(int pageIndex) {
        // Accepts any page up to totalPages, and page 1 always, so the first page can load before
        // totalPages is known. Example: with totalPages 3, setPageIndex(3) stores 3 and returns
        // true, while setPageIndex(4) leaves pageIndex as it was and returns false. The caller can
        // use that false result to stop loading more.
        if (pageIndex <= totalPages || 1 == pageIndex) {
            this.pageIndex = pageIndex;
            return true;
        } else
            return false;
    }

    @Override
    public void getOrderDetail(int position, String orderNo) {
        // Fetches one order and hands it to the view with the list position it came from, so the
        // view can update that row.
        if (Utils.isNetworkAvailable())
            addSubscribe(Http.getInstance(mContext)
                    .getOrderInfo(position, orderNo)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            if (mView == null)
                                return;
                            mView.initOrderInfo(bean.data,position);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if(bean.status == 100)
                                App.getInstance().exitApp();
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if(((ResponseThrowable) throwable).code == 100)
                            App.getInstance().exitApp();
                    }, () -> mView.dimissProgressDialog()));
        else
            ToastUitl.showLong(R.string.network_error);
    }

    @Override
    public void getOrderDetail(String orderNo) {
        if (Utils.isNetworkAvailable())
            addSubscribe(Http.getInstance(mContext)
                    .getOrderInfo(orderNo)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            if (mView == null)
                                return;
                            // Passes -1 in place of a list position because this overload is
                            // called without one.
                            mView.initOrderInfo(bean.data, -1);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if(bean.status == 100)
                                App.getInstance().exitApp();
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if(((ResponseThrowable) throwable).code == 100)
                            App.getInstance().exitApp();
                    }, () -> mView.dimissProgressDialog()));
        else
            ToastUitl.showLong(R.string.network_error);
    }

    /**
     * 消息全部已读
     */
    @Override
    public void setNoticeAllRead() {
        if (Utils.isNetworkAvailable())
            addSubscribe(Http.getInstance(mContext)
                    .readAllTransactionNotice()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(d -> mView.showProgressDialog("加载中..."))
                    .subscribe(response -> {
                        if (response.getStatus() == 200) {
                            if (mView == null)
                                return;
                            // The view reloads its notices first, and then UpdateMessageEvent
                            // tells other event-bus subscribers that the read state has changed.
                            mView.updateNotice();
                            EventBus.getDefault().post(new UpdateMessageEvent());
                            ToastUitl.showLong("标记已读成功");
                        } else {
                            ToastUitl.showLong(response.getmsg());
                            if(response.getStatus() == 100)
                                App.getInstance().exitApp();
                        }
                        mView.closeReflush();
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        mView.closeReflush();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if(((ResponseThrowable) throwable).code == 100)
                            App.getInstance().exitApp();
                    }, () -> mView.dimissProgressDialog()));
        else
            ToastUitl.showLong(R.string.network_error);

    }

    /**
     * 删除指定ID的消息通知
     * @param id
     */
    @Override
    public void deleteMsgById(int id) {
        if (Utils.isNetworkAvailable())
            addSubscribe(Http.getInstance(mContext)
                    .delTransactionNotice(""+id)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(d -> mView.showProgressDialog("加载中..."))
                    .subscribe(response -> {
                        if (response.getStatus() == 200) {
                            if (mView == null)
                                return;
                            // Two events are posted on delete, MessageChangeEvent(true) and
                            // UpdateMessageEvent, while mark-all-read posts only
                            // UpdateMessageEvent.
                            EventBus.getDefault().post(new MessageChangeEvent(true));
                            EventBus.getDefault().post(new UpdateMessageEvent());
                            mView.updateNotice();
                            ToastUitl.showLong("删除成功");
                        } else {
                            ToastUitl.showLong(response.getmsg());
                            if(response.getStatus() == 100)
                                App.getInstance().exitApp();
                        }
                        mView.closeReflush();
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        mView.closeReflush();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if(((ResponseThrowable) throwable).code == 100)
                            App.getInstance().exitApp();
                    }, () -> mView.dimissProgressDialog()));
        else
            ToastUitl.showLong(R.string.network_error);

    }

}
