/*
 * Presenter for the mine page that fetches profile, merchant, ad, sign-in and wallet data and
 * drives the steps for going live, handing each result to the view. Every request goes through
 * RxUtil's scheduler and exception transformers and is registered with addSubscribe, and most
 * first check Utils.isNetworkAvailable and show a network-error toast instead. A response with
 * status 200 goes to the matching view method, other statuses mostly toast the message, and status
 * 100 or an error code of 100 makes the app exit. Going live is a chain: toUsersig fetches an IM
 * signature, toLoginIm logs in and updates the IM profile, and only then is the view's toStartLive
 * called; startLive separately requests the room and push details. getUserInfo also caches the
 * user level that getUserLevel returns.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.constants.Constants;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.mine.contract.MineFragmentContract;
import com.bratetra.jewelry.mvp.model.UserSigBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的pagerPresenter
 */
public class MineFragmentPresenter extends RxPresenter<MineFragmentContract.View>
        implements MineFragmentContract.Presenter {

    /**
     * Level from the last successful getUserInfo response that carried level_info; stays 0 until
     * then and keeps its old value when a response has no level_info.
     */
    private int userLevel = 0;

    @Inject
    public MineFragmentPresenter() {
    }

    @Override
    public void getUserInfo() {
        // Without a network the request is never built and only a toast is shown, so the view gets
        // no callback at all.
        if (Utils.isNetworkAvailable()) {
            // The error handlers here cast every throwable to ResponseThrowable, so they rely on
            // exceptionTransformer delivering that type.
            addSubscribe(Http.getInstance(mContext).getUserInfo()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(result -> {
                                if (result.status == 200) {
                                    if (result.data != null && result.data.level_info != null) {
                                        // Cached so getUserLevel can answer later without another
                                        // request.
                                        userLevel = result.data.level_info.now_level;
                                    }
                                    // Persists the password-set flag in the login_data preferences
                                    // store each time the user info loads.
                                    SPUtils.getInstance("login_data").put("is_set_pwd", result.data.is_set_pwd);
                                    // The whole response is posted on the default EventBus before
                                    // the view is updated, so any subscriber receives the same
                                    // user data.
                                    EventBus.getDefault().post(result);
                                    mView.initUserInfo(result.data);
                                } else {
                                    ToastUitl.showLong(result.msg);
                                    // Status 100 closes the app through App.exitApp after the
                                    // message is shown; other non-200 statuses only toast.
                                    if (result.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                            }
                            , throwable -> {
                                // The error path hides any progress dialog before showing the
                                // error text.
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                // The same exit rule applies to errors: a ResponseThrowable with
                                // code 100 closes the app.
                                if (((ResponseThrowable) throwable).code == 100)
                                    App.getInstance().exitApp();
                            }
                            , () -> {
                            }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Loads the merchant result for initMerchantResult; status handling matches getUserInfo, but
     * nothing is cached or posted on the EventBus.
     */
    @Override
    public void getMerchantResult() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).getMechantResult()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(result -> {
                                if (result.status == 200) {
                                    mView.initMerchantResult(result.data);
                                } else {
                                    ToastUitl.showLong(result.msg);
                                    if (result.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                            }
                            , throwable -> {
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100)
                                    App.getInstance().exitApp();
                            }
                            , () -> {
                            }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Loads ad data from the adIntegral endpoint for initAd, with the same status 200 and status
     * 100 handling.
     */
    @Override
    public void getAdData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).adIntegral()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(result -> {
                                if (result.status == 200) {
                                    mView.initAd(result.data);
                                } else {
                                    ToastUitl.showLong(result.msg);
                                    if (result.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                            }
                            , throwable -> {
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100)
                                    App.getInstance().exitApp();
                            }
                            , () -> {
                            }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Calls the auto sign-in endpoint and, on status 200, shows the sign dialog with the returned
     * data.
     */
    @Override
    public void getSignData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).autoSignin()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(result -> {
                                if (result.status == 200) {
                                    // If the view has detached, the dialog is skipped.
                                    if (mView == null) {
                                        return;
                                    }
                                    mView.showSignDialog(result.data);
                                } else if (result.status == 400) {
                                    LogUtils.e(result.msg);
                                } else {
                                    ToastUitl.showLong(result.msg);
                                    if (result.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                            }
                            , throwable -> {
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100)
                                    App.getInstance().exitApp();
                            }
                            , () -> {
                            }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Starts a live session. Unlike the profile requests, it runs without checking the network
     * first. The progress dialog shown on subscribe is hidden after a response, an error or on
     * completion.
     */
    @Override
    public void startLive() {
        // Uses the live-service client from getLiveInstance rather than the main client used by
        // the profile requests.
        addSubscribe(Http.getLiveInstance(mContext).beginLive("", "")
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                .subscribe(result -> {
                            // Status 200 passes the session data on; other statuses toast the
                            // message, and unlike the profile requests no status here exits the
                            // app.
                            if (result.getStatus() == 200) {
                                if (mView == null) {
                                    return;
                                }
                                // Forwards seven fields from the response data in this order; the
                                // live room id is converted to a String on the way.
                                mView.startLiveSuccess(result.getData().getLive_room(),
                                        result.getData().getPush_url(),
                                        result.getData().getIm_group_id(), "" + result.getData().getLive_room_id(), result.getData().getMark_id(), result.getData().getMerch_live_type(), result.getData().getUsh_code_rate());
                            } else
                                ToastUitl.showLong(result.getMsg());
                            mView.dimissProgressDialog();
                        }, throwable -> {
                            mView.dimissProgressDialog();
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        }
                        , () -> {
                            mView.dimissProgressDialog();
                        }));
    }

    /**
     * First step of going live: fetches the IM account and signature and, on status 200, hands
     * them to toLoginIm. The result handler never hides the progress dialog; the error or
     * completion callback does, independent of whether the IM login that follows has finished.
     */
    @Override
    public void toUsersig() {
        addSubscribe(Http.getLiveInstance(mContext).toUsersig()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                .subscribe(result -> {
                            if (result.getStatus() == 200) {
                                toLoginIm(result.getData());
                            } else
                                ToastUitl.showLong(result.getMsg());
                        }, throwable -> {
                            mView.dimissProgressDialog();
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        }
                        , () -> {
                            mView.dimissProgressDialog();
                        }));
    }

    /**
     * Logs into the IM service, then pushes the head picture and nickname to the IM profile; the
     * calls are nested so the profile update starts only after login succeeds. Only when both
     * succeed is Constants.isImLogin set and the view asked to start live; a failure at either
     * step is just logged, so the view receives no signal.
     */
    private void toLoginIm(UserSigBean.DataBean data) {
        TxRoomImpl.getInstance().login(data.getIm_account(), data.getSig(), new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object data1) {
                TxRoomImpl.getInstance().changeUserConfig(data.getHead_pic(), data.getNickname(), new TxRoomImpl.OnIMMessageCallBack() {
                    @Override
                    public void onSuccess(Object data2) {
                        Constants.isImLogin = true;
                        LogUtils.e("im login success");
                        if (mView != null)
                            mView.toStartLive();
                    }

                    @Override
                    public void onError(int code, String errorMessage, String detail) {
                        LogUtils.e("im login code:" + code + ",errorMessage:" + errorMessage);
                    }
                });
            }

            @Override
            public void onError(int code, String errorMessage, String detail) {
                LogUtils.e("im login code:" + code + ",errorMessage:" + errorMessage);
            }
        });
    }

    /**
     * Returns the cached level without refreshing it, so it reflects only what getUserInfo last
     * stored.
     */
    @Override
    public int getUserLevel() {
        return userLevel;
    }

    /**
     * Loads wallet info for initInfo. Unlike the other requests, a non-200 status or an error
     * shows no toast; only code 100 is acted on, by exiting the app.
     */
    @Override
    public void getInfo() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).getWalletInfo()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(result -> {
                                if (result.status == 200) {
                                    if (mView == null) {
                                        return;
                                    }
                                    mView.initInfo(result.data);
                                } else {
                                    if (result.status == 100)
                                        App.getInstance().exitApp();
                                }

                            }
                            , throwable -> {
                                if (((ResponseThrowable) throwable).code == 100)
                                    App.getInstance().exitApp();
                            }
                            , () -> {
                            }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

}
