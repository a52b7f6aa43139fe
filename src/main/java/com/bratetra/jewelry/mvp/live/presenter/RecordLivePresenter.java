/*
 * Serves the recorded-live screen. Each method sends one request through Http, using
 * getLiveInstance for live endpoints and getInstance for account endpoints. It then runs the
 * request through RxUtil's schedulers and exception transformer, registers it with addSubscribe
 * and pushes the result into the view. Status 200 means success throughout. The user-info and
 * merchant paths also exit the app on status 100, whether it comes from a response or from a
 * ResponseThrowable code. Only getUserInfo and toFollow show a progress dialog, and only
 * getUserInfo and getMerchantResult check for a network first.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import android.util.Log;
import com.bratetra.jewelry.helper.ResponseThrowable;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.dao.HttpSuccessArrayBean;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.live.contract.RecordLiveContract;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.LiveNoticeBean;
import com.bratetra.jewelry.mvp.model.LivePosterBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class RecordLivePresenter
        extends RxPresenter<RecordLiveContract.View>
        implements RecordLiveContract.Presenter {
    @Inject
    public RecordLivePresenter() {
    }

    @Override
    public void getLiveInfo(String roomId) {
        Log.e("====", "roomId:" + roomId);
        addSubscribe(Http.getLiveInstance(mContext).getLiveInfo(roomId)
                .compose(RxUtil.<LiveInfoBean>rxSchedulers())
                .compose(RxUtil.<LiveInfoBean>exceptionTransformer())
                .subscribe(liveInfoBean -> {

                    // Room info reaches the view only on 200 with non-null data. Failures in the
                    // error callback are dropped without any message.
                    if (liveInfoBean.getStatus() == 200) {
                        if (liveInfoBean.getData() != null)
                            mView.initRoomInfo(liveInfoBean.getData());
                    } else {
                        ToastUitl.showLong(liveInfoBean.getMsg());
                    }
                }, throwable -> {
                }, () -> {
                }));

    }

    @Override
    public void getUserInfo() {
        if (Utils.isNetworkAvailable()) {
        } else {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        addSubscribe(Http.getInstance(mContext).getUserInfo()
                .compose(RxUtil.<UserInfoBean>rxSchedulers())
                .compose(RxUtil.<UserInfoBean>exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    // The dialog is closed after the success branch, in the error handler and on
                    // completion, so every outcome dismisses it.
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(userInfoBean -> {
                    if (userInfoBean.status == 200) {
                        mView.initUserInfo(userInfoBean.data);

                    } else {
                        ToastUitl.showLong(userInfoBean.msg);
                        if (userInfoBean.status == 100) {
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
    }

    @Override
    public void liveNotice(String roomId) {
        addSubscribe(Http.getLiveInstance(mContext).liveNotice(roomId)
                .compose(RxUtil.<LiveNoticeBean>rxSchedulers())
                .compose(RxUtil.<LiveNoticeBean>exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(liveNoticeBean -> {
                    // Only a 200 response updates the notice. Other statuses leave the current
                    // notice unchanged and show no toast.
                    if (liveNoticeBean.status == 200) {
                        mView.setNoticeMessage(liveNoticeBean.data);
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void toFollow(String roomId, int type) {
        Log.e("", "");
        addSubscribe(Http.getLiveInstance(mContext).toAttention(roomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                .subscribe(liveStrategyBean -> {
                    // The msg is toasted for every status. On 200 the follow view state is derived
                    // from that text: a msg containing 取消 calls setFollowViewShow(false), and any
                    // other msg calls setFollowViewShow(true).
                    ToastUitl.showLong(liveStrategyBean.getMsg());
                    if (liveStrategyBean.getStatus() == 200) {
                        boolean isCancel = liveStrategyBean.getMsg().contains("取消");
                        mView.setFollowViewShow(true==!isCancel);
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> mView.dimissProgressDialog()));
    }

    @Override
    public void getLivePoster() {
        // Posters are requested with the argument 0. Only the first two entries of the list are
        // checked, and each with pos 1 goes to setPosterView, so when both qualify the second call
        // follows the first. For example, [pos 0, pos 1] shows only the second entry, and an empty
        // list shows nothing.
        addSubscribe(Http.getLiveInstance(mContext).getLivePoster(0)
                .compose(RxUtil.<LivePosterBean>rxSchedulers())
                .compose(RxUtil.<LivePosterBean>exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(httpSuccessArrayBean -> {
                    if (httpSuccessArrayBean.status == 200 && httpSuccessArrayBean.data.size() > 0) {
                        if (httpSuccessArrayBean.data.get(0).pos == 1)
                            mView.setPosterView(httpSuccessArrayBean.data.get(0));
                        if (httpSuccessArrayBean.data.size() > 1 && httpSuccessArrayBean.data.get(1).pos == 1)
                            mView.setPosterView(httpSuccessArrayBean.data.get(1));
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void getMerchantResult() {
        if (Utils.isNetworkAvailable()) {
        } else {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        // Calls getMechantResult, spelled as it stands in Http. A 200 passes data to
        // initMerchantResult, otherwise msg is toasted and status 100 exits the app. No progress
        // dialog is shown.
        addSubscribe(Http.getInstance(mContext).getMechantResult()
                .compose(RxUtil.<MerchantResultBean>rxSchedulers())
                .compose(RxUtil.<MerchantResultBean>exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        mView.initMerchantResult(bean.data);
                    } else {
                        ToastUitl.showLong(bean.msg);
                        if (bean.status == 100) {
                            App.getInstance().exitApp();
                        }
                    }
                }, throwable -> {
                    // Like getUserInfo, the error path toasts the ResponseThrowable message and
                    // exits on code 100.
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    if (((ResponseThrowable) throwable).code == 100) {
                        App.getInstance().exitApp();
                    }
                }, () -> {
                }));
    }
}
