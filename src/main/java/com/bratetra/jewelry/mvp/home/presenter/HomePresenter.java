/*
 * Drives the home screen's network and IM work. Each request method sends one Http call through
 * RxUtil's scheduler and exception transformers and registers the subscription with addSubscribe.
 * Results go to the view, to the SharedPreferences files login_data, adinfo and isshowtransfer, or
 * to the sticky EventBus. IM login state is kept in the shared flag Constants.isImLogin. Status
 * 200 means success, and every handler except toUsersig's exits the app on status 100. toUsersig
 * has to obtain a signature before toLoginIm can sign in to IM.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.constants.Constants;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.home.contract.HomeContract;
import com.bratetra.jewelry.mvp.model.AdListBean;
import com.bratetra.jewelry.mvp.model.HomeCouponListBean;
import com.bratetra.jewelry.mvp.model.TransferBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.mvp.model.UserSigBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter{
    @Inject
    public HomePresenter() {
    }

    @Override
    public void toUsersig() {
        // This call uses the live Http instance and has no network-availability check, unlike
        // getUserInfo and the other fetches below.
        addSubscribe(Http.getLiveInstance(mContext).toUsersig()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(result -> {
                    // On status 200 the signature data goes straight into IM login. Any other
                    // status, including 100, opens the re-login dialog instead of exiting the app.
                    if (result.getStatus() == 200) {
                        toLoginIm(result.getData());
                    } else {
                        Log.e("=====","请重新登录");
                        //登录失败弹出重新登录框
                        mView.showReLoginDialog();
                    }
                }, throwable -> {
                    // Errors here show a toast and close the dialog, and code 100 does not exit the app.
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                    // The success branch above never closes the progress dialog, so on the normal
                    // path it is closed here when the stream completes.
                    mView.dimissProgressDialog();
                }));
    }

    @Override
    public void toImLoginOut() {
        // Logs out of IM. Only a successful logout clears Constants.isImLogin, so after an error
        // the flag keeps its previous value.
        TxRoomImpl.getInstance().loginOut(new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object msg) {
                LogUtils.e("im login out:"+msg);
                Constants.isImLogin=false;
            }

            @Override
            public void onError(int errorCode, String errorMessage, String extraInfo) {
                LogUtils.e("im login out code:"+errorCode+",s:"+errorMessage);
            }
        });
    }

    /**
     * Signs in to IM in two steps. It first logs in with the account and signature from the
     * user-sig response. Then, inside that success callback, it sends the avatar and nickname to
     * the IM profile. Constants.isImLogin becomes true only when both steps succeed. A failure in
     * either step is only logged and leaves the flag unchanged.
     */
    private void toLoginIm(UserSigBean.DataBean data) {
        TxRoomImpl.getInstance().login(data.getIm_account(), data.getSig(), new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object msg) {
                TxRoomImpl.getInstance().changeUserConfig(data.getHead_pic(), data.getNickname(), new TxRoomImpl.OnIMMessageCallBack() {
                    @Override
                    public void onSuccess(Object msg) {
                        Constants.isImLogin=true;
                        LogUtils.e("im login success");
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage, String extraInfo) {
                        LogUtils.e("im login code:"+errorCode+",errorMessage:"+errorMessage);
                    }
                });

            }

            @Override
            public void onError(int errorCode, String errorMessage, String extraInfo) {
                LogUtils.e("im login code:"+errorCode+",errorMessage:"+errorMessage);
            }
        });
    }

    @Override
    public void getUserInfo() {
        if (Utils.isNetworkAvailable()) {
            // Fetches the user profile without a progress dialog. The result feeds the event bus,
            // the preferences and the view, in that order.
            addSubscribe(Http.getInstance(mContext).getUserInfo()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .subscribe(result -> {
                                if (result.status == 200) {
                                    // The result is posted as a sticky event, so subscribers that
                                    // register later still receive the latest profile.
                                    EventBus.getDefault().postSticky(result);
                                    // The password-set flag is stored in the login_data
                                    // preferences so it can be read later without another request.
                                    SPUtils.getInstance("login_data").put("is_set_pwd", result.data.is_set_pwd);
                                    mView.initUserInfo(result.data);

                                    // The unread message count goes to the view through its own
                                    // call, separate from the rest of the profile.
                                    mView.getMessageNum(result.data.message_num);
                                } else {
                                    ToastUitl.showLong(result.msg);
                                    if (result.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }

                            }
                            , throwable -> {
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }


    @Override
    public void getAd() {
        if (Utils.isNetworkAvailable()) {
            // Requests the ad list with the argument 8 and only caches the result in the adinfo
            // preferences. Nothing is passed to the view.
            addSubscribe(Http.getInstance(mContext).getAdList(8)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribe(result -> {
                                if (result.status == 200) {
                                    SharedPreferences sharedPreferences = mContext.getSharedPreferences("adinfo", Context.MODE_PRIVATE);
                                    // Only the first entry of a non-empty list is kept. For
                                    // example, with three ads, only index 0's image, redirect type
                                    // and redirect value are stored.
                                    if(result!=null&&result.data!=null&&result.data.list!=null&&result.data.list.size()>0){
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        // Concatenating with an empty string makes the value a
                                        // String, so a null field is stored as the text "null".
                                        editor.putString("imageurl", ""+result.data.list.get(0).ad_img);
                                        editor.putInt("type", result.data.list.get(0).ad_redirect_type);
                                        editor.putString("redirecturl",""+result.data.list.get(0).ad_redirect);
                                        // commit writes all three values together and returns only
                                        // after they are saved.
                                        editor.commit();
                                    }else{
                                        // An empty or missing list overwrites the cache with blank
                                        // strings and type 0, so an ad cached earlier is cleared
                                        // rather than kept.
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putString("imageurl", "");
                                        editor.putInt("type", 0);
                                        editor.putString("redirecturl", "");
                                        editor.commit();
                                    }
                                } else {
                                    // Non-200 statuses other than 100 are ignored here, with no
                                    // toast, unlike getUserInfo.
                                    if (result.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                            }
                            , throwable -> {
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            },() ->{

                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getWelcomeAd() {
        if (Utils.isNetworkAvailable()) {
            // The user id is read from the login_data preferences. getCoupon reads it from the
            // same place.
            String userId=SPUtils.getInstance("login_data").getString("user_id");
            addSubscribe(Http.getInstance(mContext).getCouponsPopup(userId)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribe(result -> {
                                if (result.status == 200) {
                                    // Only the first popup entry is shown in the welcome dialog.
                                    // An empty list shows nothing.
                                    if(result != null && result.data!=null && result.data.size() > 0){
                                        mView.showWelcomeDialog(result.data.get(0));
                                    }
                                } else {
                                    ToastUitl.showLong(result.msg);
                                    if (result.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                            }
                            , throwable -> {
                                // Failures show no toast in this handler. Only code 100 has any
                                // effect.
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            },() ->{

                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getCoupon(String couponId, final int type) {
        if (Utils.isNetworkAvailable()) {
            String userId=SPUtils.getInstance("login_data").getString("user_id");
            addSubscribe(Http.getInstance(mContext).receiveCouponsPopup(userId,couponId)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribe(result -> {
                                if (result.status == 200) {
                                    if(type==1){
                                        ToastUitl.showShort("领取成功");
                                    }
                                } else {
                                    // Errors and non-200 statuses give the user no message here.
                                    // Only status or code 100 acts, by exiting.
                                    if (result.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                            }
                            , throwable -> {
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            },() ->{

                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
    @Override
    public void getIsTransFer() {

        if (Utils.isNetworkAvailable()) {
            // Caches the server's resale value for later reads. The endpoint takes no user id.
            addSubscribe(Http.getInstance(mContext).getTransfer()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribe(result -> {
                                if (result.status == 200) {
                                    SharedPreferences sharedPreferences = mContext.getSharedPreferences("isshowtransfer", Context.MODE_PRIVATE);
                                    // A response without data stores resale as 0, so an older
                                    // value is overwritten rather than kept.
                                    if(result!=null&&result.data!=null){
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putInt("resale", result.data.resale);
                                        editor.commit();
                                    }else{
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putInt("resale", 0);
                                        editor.commit();
                                    }
                                } else {
                                    if (result.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                            }
                            , throwable -> {
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            },() ->{

                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
