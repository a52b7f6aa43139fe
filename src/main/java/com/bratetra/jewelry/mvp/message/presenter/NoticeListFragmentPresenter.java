/*
 * Drives the paged notice list and the actions on it. getNoticeData fetches the page at pageIndex,
 * 20 rows at a time, and records totalPages from the reply, which setPageIndex then uses to refuse
 * pages past the end. setNoticeAllRead and deleteMsgById call the server and, on success, ask the
 * view to update and post events for other subscribers. Every request checks connectivity first,
 * treats status 200 as success, shows the server message otherwise, exits the app on status 100,
 * and ends the view's refresh and progress dialog.
 */
package com.bratetra.jewelry.mvp.message.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.BaseResponse;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.event.MessageChangeEvent;
import com.bratetra.jewelry.event.UpdateMessageEvent;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.message.contract.NoticeListFragmentContract;
import com.bratetra.jewelry.mvp.model.NoticeListBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NoticeListFragmentPresenter extends RxPresenter<NoticeListFragmentContract.View> implements NoticeListFragmentContract.Presenter {
    /**
     * The 1-based page to request next; the view moves it through setPageIndex.
     */
    private int pageIndex = 1;
    /**
     * Page count from the latest list reply; it starts at 1, so only page 1 is allowed before any
     * reply arrives.
     */
    private int totalPages = 1;

    @Inject
    public NoticeListFragmentPresenter() {
    }

    @Override
    public void getNoticeData() {
        if (Utils.isNetworkAvailable()) {
            // The page size is fixed at 20 rows per request.
            addSubscribe(Http.getInstance(mContext).noticeList(pageIndex, 20)
                    .compose(RxUtil.<NoticeListBean>rxSchedulers())
                    .compose(RxUtil.<NoticeListBean>exceptionTransformer())
                    .subscribe(data -> {
                                if (data.status == 200) {
                                    // If the view has gone, it returns before any view call,
                                    // including closeReflush.
                                    if (mView == null)
                                        return;

                                    // totalPages is stored before the view handles the data, so
                                    // later setPageIndex checks use this reply's count.
                                    totalPages = data.data.page.totalPages;
                                    mView.initNotice(data.data);
                                } else {
                                    ToastUitl.showLong(data.msg);
                                    if (data.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                                // The refresh or load-more spinner ends for non-200 replies too.
                                mView.closeReflush();
                                mView.dimissProgressDialog();
                            },
                            throwable -> {
                                // On the error path, the dialog and spinner are closed first and
                                // then the error message is shown; the cast requires a
                                // ResponseThrowable.
                                mView.dimissProgressDialog();
                                mView.closeReflush();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100){
                                    App.getInstance().exitApp();
                                }
                            },
                            () -> mView.dimissProgressDialog()
                    ));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public boolean setPageIndex(int pageIndex) {
        // Page 1 is always accepted, so a refresh works whatever totalPages says; any other page
        // must not exceed totalPages. With totalPages 3, page 3 is accepted, while page 4 returns
        // false and pageIndex keeps its old value.
        if (pageIndex > totalPages && 1 != pageIndex) {
            return false;
        } else {
            this.pageIndex = pageIndex;
            return true;
        }
    }

    @Override
    public void setNoticeAllRead() {
        if (Utils.isNetworkAvailable()) {
            // Asks the server to mark every notice read; the progress dialog opens on subscribe.
            addSubscribe(Http.getInstance(mContext).readAllNotice()
                    .compose(RxUtil.<BaseResponse>rxSchedulers())
                    .compose(RxUtil.<BaseResponse>exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(data -> {
                                if (data.getStatus() == 200) {
                                    if (mView == null)
                                        return;

                                    // On success, the view updates itself and an
                                    // UpdateMessageEvent is posted for other subscribers before
                                    // the confirmation toast.
                                    mView.updateNotice();
                                    EventBus.getDefault().post(new UpdateMessageEvent());
                                    ToastUitl.showLong("标记已读成功");
                                } else {
                                    ToastUitl.showLong(data.getmsg());
                                    if (data.getStatus() == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                                mView.closeReflush();
                                mView.dimissProgressDialog();
                            },
                            throwable -> {
                                mView.dimissProgressDialog();
                                mView.closeReflush();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100){
                                    App.getInstance().exitApp();
                                }
                            },
                            () -> mView.dimissProgressDialog()
                    ));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void deleteMsgById(int id) {
        if (Utils.isNetworkAvailable()) {
            // The id goes to the server as a decimal string; for example, 42 becomes "42".
            addSubscribe(Http.getInstance(mContext).delNotice(id + "")
                    .compose(RxUtil.<BaseResponse>rxSchedulers())
                    .compose(RxUtil.<BaseResponse>exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(data -> {
                                if (data.getStatus() == 200) {
                                    if (mView == null)
                                        return;


                                    // Posts a read change and a message update so subscribers can
                                    // react, then the view updates its own list.
                                    EventBus.getDefault().post(new MessageChangeEvent(true));
                                    EventBus.getDefault().post(new UpdateMessageEvent());

                                    mView.updateNotice();
                                    ToastUitl.showLong("删除成功");
                                } else {
                                    ToastUitl.showLong(data.getmsg());
                                    if (data.getStatus() == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                                mView.closeReflush();
                                mView.dimissProgressDialog();
                            },
                            throwable -> {
                                mView.dimissProgressDialog();
                                mView.closeReflush();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100){
                                    App.getInstance().exitApp();
                                }
                            },
                            () -> mView.dimissProgressDialog()
                    ));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
