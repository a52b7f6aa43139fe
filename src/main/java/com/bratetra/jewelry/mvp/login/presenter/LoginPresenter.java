/*
 * Drives the main login screen: the dial-prefix list, SMS sending, the saved-session check, login
 * with a phone number and login token, and two fire-and-forget device reports. checkLogin reads
 * the session fields that keepLoginData writes into the login_data store, so both must agree on
 * key names. Network calls share one path: connectivity check, Http request through RxUtil's
 * schedulers and exception transformer, progress dialog, then 200 for success, a toast otherwise,
 * and exitApp on code 100.
 */
package com.bratetra.jewelry.mvp.login.presenter;

import android.text.TextUtils;
import com.bratetra.jewelry.helper.ResponseThrowable;
import android.util.Log;

import com.bytedance.applog.GameReportHelper;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.login.contract.LoginContract;
import com.bratetra.jewelry.mvp.model.LoginBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.MyPhoneUtil;
import com.bratetra.jewelry.utils.PackageUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;
import com.orhanobut.hawk.Hawk;
import com.zzhoujay.richtext.ext.MD5;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Backing list for the prefix spinner; filled only by initView and returned as is by
     * getSpinnerTexts, so callers share it and can change it.
     */
    private List<String> spinnerTexts = new ArrayList<>();

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void initView() {
        // Appends without clearing, so a second initView call repeats all six prefixes.
        spinnerTexts.add("+86");
        spinnerTexts.add("+87");
        spinnerTexts.add("+132");
        spinnerTexts.add("+162");
        spinnerTexts.add("+45");
        spinnerTexts.add("+63");
    }

    @Override
    public List<String> getSpinnerTexts() {
        // Returns the live list, which stays empty until initView has run.
        return spinnerTexts;
    }

    @Override
    public void sendSms(String mobile) {
        if (Utils.isNetworkAvailable()) {
            // Clearing login_data drops any saved session and the send_code_time that
            // CodePresenter.startTimer reads, so its next countdown starts at the full 59.
            SPUtils sp = SPUtils.getInstance("login_data");
            sp.clear();
            addSubscribe(Http.getInstance(mContext)
                    .sendSmsValidateCode(mobile, 1)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                    .subscribe((baseResponse) -> {
                        ToastUitl.showLong(baseResponse.getmsg());
                        // The dialog is closed for every response before the status is checked.
                        mView.dimissProgressDialog();
                        if (baseResponse.getStatus() == 200) {
                            if (mView == null) return;
                            // sendSuccess receives the same server message that was just toasted.
                            mView.sendSuccess(baseResponse.getmsg());
                        } else {
                            ToastUitl.showLong(baseResponse.getmsg());
                            if (baseResponse.getStatus() == 100) {
                                App.getInstance().exitApp();
                            }
                        }

                    }, (throwable) -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));

        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Chooses between the home screen and login using only the stored flag and Utils.isTokenValid
     * on the stored time and exprire; no request is made.
     */
    @Override
    public void checkLogin() {
        SPUtils sp = SPUtils.getInstance("login_data");
        //先检查是否登陆过
        if (sp.getBoolean("login_state")) {
            int exprire = sp.getInt("exprire");
            if (Utils.isTokenValid(sp.getString("time"), exprire)) {
                if (mView == null) return;
                mView.goToHome();
            } else {
                // An expired session is wiped from login_data so the next check takes the
                // not-logged-in branch.
                sp.clear();
                mView.oneLogin();
            }
        } else {
            mView.oneLogin();
        }
    }

    /**
     * Logs in with a phone number and login token through loginOneShop with type 3; not part of
     * LoginContract, so callers need the concrete presenter.
     */
    public void toLoginByMobile(final String phoneNumber, final String loginToken) {
        if (Utils.isNetworkAvailable()) {
            // Default SPUtils store, cleared on success before the new session is written to
            // login_data.
            SPUtils sp = SPUtils.getInstance();
            int type = 3;
            addSubscribe(Http.getInstance(mContext)
                    .loginOneShop(type, phoneNumber, loginToken, MD5.generate("" + MyPhoneUtil.getDeviceIdInfo(mContext)), PackageUtils.getSystemINfo())
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                    .subscribe(baseResponse -> {
                        if (baseResponse.status == 200) {
                            String channelName = Utils.getChannelName(mContext, "UMENG_CHANNEL");
                            Log.e("====", "channelName:" + channelName);
                            // Same account check as the code login: for one channel name,
                            // User.normal 1 stops the login with a toast before anything is saved.
                            if (!TextUtils.isEmpty(channelName) && channelName.equals("oppo")) {
                                if (baseResponse.data.User.normal == 1) {
                                    ToastUitl.showLong("该账户已注销");
                                    return;
                                }

                            }
                            ToastUitl.showLong(baseResponse.msg);
                            sp.clear();
                            GameReportHelper.onEventRegister("wechat", true);
                            keepLoginData(baseResponse.data);
                            if (mView == null) return;
                            // goToHome(int) receives User.isNew; in this presenter the no-argument
                            // goToHome is called only from checkLogin.
                            mView.goToHome(baseResponse.data.User.isNew);
                        } else {
                            ToastUitl.showLong(baseResponse.msg);
                            mView.loginError();
                            if (baseResponse.status == 100) {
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
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Same session write as CodePresenter.keepLoginData minus the level key; the checkLogin fields
     * token, exprire and time must keep these exact names.
     */
    private void keepLoginData(LoginBean.DataBean data) {
        /*保存Token到内存*/
        Http.token = data.Token.token;
        LogUtils.e("home", "data user id:" + data.User.user_id);
        /*保存Token到SP*/
        SPUtils spUtils = SPUtils.getInstance("login_data");
        // String.valueOf stores a null value as the text null.
        spUtils.put("nick_name", String.valueOf(data.User.nickname));
        spUtils.put("head_pic", data.User.head_pic);
        spUtils.put("user_id", data.User.user_id);
        spUtils.put("user_mobile", data.User.mobile);
        spUtils.put("district_city", String.valueOf(data.User.district_city));
        spUtils.put("district_province", String.valueOf(data.User.district_province));
        spUtils.put("signature", String.valueOf(data.User.signature));
        Hawk.put("jpush_alias", data.User.jpush_alias);
        Hawk.put("user_id", data.User.user_id);
        spUtils.put("token", data.Token.token);//在存入时需要添加存入时的时间
        spUtils.put("exprire", data.Token.expire);
        spUtils.put("time", data.Token.time);
        // checkLogin tests login_state first, so without it the stored token is never used.
        spUtils.put("login_state", true);
    }

    /**
     * Reports the hashed device id through vivoact; the response is ignored, no dialog is shown,
     * and only an error with code 100 has an effect, closing the app.
     */
    public void vivoact() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .vivoact(MD5.generate("" + MyPhoneUtil.getDeviceIdInfo(mContext)))
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(o -> {
                    })
                    .subscribe(homeListBaseReponse -> {
                    }, (throwable) -> {
                        // The cast assumes exceptionTransformer delivered a ResponseThrowable.
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {

                    }));
        } else {
            // Even this background report toasts network_error when offline.
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Same fire-and-forget report as vivoact, sent to the oppoact endpoint.
     */
    public void oppoact() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .oppoact(MD5.generate("" + MyPhoneUtil.getDeviceIdInfo(mContext)))
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(o -> {
                    })
                    .subscribe(homeListBaseReponse -> {
                    }, (throwable) -> {
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {

                    }));
        } else {
            // As in vivoact, being offline still shows the network_error toast.
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
