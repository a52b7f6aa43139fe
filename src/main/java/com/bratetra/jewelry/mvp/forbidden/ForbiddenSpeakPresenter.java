/*
 * Sends mute, block and member-list requests for the live room and passes successful results back
 * to the view. Each request shows a progress dialog when subscribed, dismisses it when the stream
 * ends, and is registered through addSubscribe. A response reaches the view only when its status
 * is 200; errors show their message as a long toast. The page field is shared with the activity,
 * which sets it before calling getUserList and reads it when the list returns.
 */
package com.bratetra.jewelry.mvp.forbidden;

import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;

public class ForbiddenSpeakPresenter extends RxPresenter<ForbiddenSpeakContract.View>
        implements ForbiddenSpeakContract.Presenter {
    /**
     * One-based page number sent with getUserList; the activity resets and advances it.
     */
    private int page = 1;

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage(){
        return page;
    }

    @Override
    public void allForbidden() {

    }

    @Override
    public void singleForbidden(String live_room, long user_id, int type,int unblock,int position) {
        addSubscribe(Http.getLiveInstance(mContext)
                .forbiddenWordsr(user_id, live_room, type,unblock)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .doFinally(() -> {
                    mView.dimissProgressDialog();
                })
                .subscribe(baseResponse -> {
                    // Any other status leaves the row unchanged; the returned data becomes the
                    // row's new mute flag.
                    if (baseResponse.getStatus() == 200) {
                        mView.singleForbiddenReturn(position,baseResponse.getData());
                    }
                }, e -> {
                    // The error is cast to ResponseThrowable to read its message.
                    ToastUitl.showLong(((ResponseThrowable) e).message);
                }));
    }

    @Override
    public void cancleSingleForbidden(int position) {

    }

    @Override
    public void blockUser(String live_room, long user_id,int position) {
        addSubscribe(Http.getLiveInstance(mContext)
                .pullBlackMember(user_id, live_room)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .doFinally(() -> {
                    mView.dimissProgressDialog();
                })
                .subscribe(baseResponse -> {
                    if (baseResponse.getStatus() == 200) {
                        // Returned data is the row's new block flag, applied at the tapped adapter
                        // position.
                        mView.blockUserReturn(position,baseResponse.getData());
                    }
                    mView.dimissProgressDialog();
                }, e -> {
                    ToastUitl.showLong(((ResponseThrowable) e).message);
                }, () -> {
                }, disposable -> {
                }));
    }

    @Override
    public void getUserList() {
        addSubscribe(Http.getLiveInstance(mContext)
                .getMyRoomMemberNew(page, 50)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .doFinally(() -> {
                    mView.dimissProgressDialog();
                })
                .subscribe(baseResponse -> {
                    // On a non-200 status the view gets no list, so the activity's 4-second
                    // timeout still fires its failure toast.
                    if (baseResponse.getStatus() == 200) {
                        mView.getUserListReturn(baseResponse.getData().list);
                    }
                    mView.dimissProgressDialog();
                }, e -> {
                    ToastUitl.showLong(((ResponseThrowable) e).message);
                }));
    }
}
