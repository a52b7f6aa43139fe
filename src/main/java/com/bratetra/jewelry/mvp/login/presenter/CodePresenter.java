/*
 * Runs the SMS-code login flow: requesting a code, counting down the resend timer, and logging in
 * by code or with an openId. toGetLoginCode starts the timer on a 200 response, and startTimer
 * reads a send time kept in the login_data store so a later call continues the countdown instead
 * of restarting it. A successful login saves token and profile fields through keepLoginData, stops
 * the timer and sends the view home; other statuses toast the message, with status 100 closing the
 * app.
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
import com.bratetra.jewelry.mvp.login.contract.CodeContract;
import com.bratetra.jewelry.mvp.model.LoginBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.MyPhoneUtil;
import com.bratetra.jewelry.utils.PackageUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.TimerUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;
import com.orhanobut.hawk.Hawk;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.zzhoujay.richtext.ext.MD5;

import java.util.Date;

import javax.inject.Inject;

public class CodePresenter extends RxPresenter<CodeContract.View> implements CodeContract.Presenter {

    /**
     * Countdown for the current code; replaced on each startTimer call, stopped by its listener
     * once the view is gone, and stopped after a successful login.
     */
    private TimerUtils timerUtils;
    /**
     * Seconds left for this countdown, 59 for a fresh one; startTimer recomputes it before
     * building each new TimerUtils.
     */
    private int timerCount = 59;//定时器时间

    @Inject
    public CodePresenter() {
    }

    @Override
    public void toGetLoginCode(String mobile) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .sendSmsValidateCode(mobile, 1)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                    .subscribe(baseResponse -> {
                        ToastUitl.showLong(baseResponse.getmsg());
                        if (baseResponse.getStatus() == 200) {
                            // On success the progress dialog is left open here and closed by the
                            // completion callback.
                            startTimer();
                        } else {
                            ToastUitl.showLong(baseResponse.getmsg());
                            mView.dimissProgressDialog();
                            // Any other status toasts and closes the dialog; status 100 then also
                            // calls exitApp.
                            if (baseResponse.getStatus() == 100) {
                                App.getInstance().exitApp();
                            }
                        }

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

    @Override
    public void startTimer() {
        // With no view there is nothing to show the countdown on, so no timer is created.
        if (mView == null) return;
        SPUtils sp = SPUtils.getInstance("login_data");
        if (sp != null && !TextUtils.isEmpty(sp.getString("send_code_time"))) {
            // lostTimer is the value calLastedTime returns for the stored send_code_time string,
            // compared against the 59-second window.
            int lostTimer = DateTimeUtil.calLastedTime(sp.getString("send_code_time"));
            if (lostTimer < 59) {
                // Example: lostTimer 20 gives timerCount 39, so the countdown resumes at 39
                // instead of 59.
                timerCount = 59 - lostTimer;
            } else {
                // At 59 or above the earlier window is over: restart at 59 and store the current
                // time as the new send time.
                timerCount = 59;
                SPUtils.getInstance("login_data").put("send_code_time", (new Date()).toString());
            }
        } else {
            timerCount = 59;
            // No stored send time, or no store: start a full 59 and record the current
            // Date.toString() for later calls.
            SPUtils.getInstance("login_data").put("send_code_time", (new Date()).toString());
        }

        // The listener checks mView on every callback and stops the timer once the view is gone,
        // so no callback reaches a detached view.
        timerUtils = new TimerUtils(new TimerUtils.OnTimerListener() {
            @Override
            public void onNext(int count) {
                if (mView == null) {
                    timerUtils.stop();
                    return;
                }
                mView.setTimerText(false, count);
            }

            @Override
            public void onCompleted(boolean outTimer) {
                if (mView == null) {
                    timerUtils.stop();
                    return;
                }
                // outTimer true shows timerCount without marking the countdown finished; otherwise
                // setTimerText(true, 0) marks it done.
                if (outTimer) {
                    mView.setTimerText(false, timerCount);
                } else {
                    //倒计时完成
                    mView.setTimerText(true, 0);
                }
            }
        }, timerCount);
    }

    @Override
    public void toLoginByMobile(String mobile, String msgCode, String openId, String nickName, String avatar, String phoneNumber) {
        if (Utils.isNetworkAvailable()) {
            SPUtils sp = SPUtils.getInstance();
            // A non-empty openId selects type 2; a null or empty one selects type 1, per
            // TextUtils.isEmpty.
            int type;
            if (!TextUtils.isEmpty(openId)) {
                //微信登录
                type = 2;
            } else {
                //验证码登录
                type = 1;
            }
            // The device id is turned into a string with "" + before hashing, so a null id is
            // hashed as the text null instead of throwing.
            addSubscribe(Http.getInstance(mContext)
                    .loginShop(type, mobile, msgCode, openId, nickName, "", phoneNumber, MD5.generate("" + MyPhoneUtil.getDeviceIdInfo(mContext)), PackageUtils.getSystemINfo())
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                    .subscribe(baseResponse -> {
                        if (baseResponse.status == 200) {
                            String channelName = Utils.getChannelName(mContext, "UMENG_CHANNEL");
                            Log.e("====", "channelName:" + channelName);
                            // For one channel name only, an account whose User.normal is 1 gets a
                            // toast and an early return: nothing is saved, the timer keeps
                            // running, and the dialog is closed only by the completion callback.
                            if (!TextUtils.isEmpty(channelName) && channelName.equals("oppo")) {
                                LoginBean.DataBean data = baseResponse.data;
                                if (data.User.normal == 1) {
                                    ToastUitl.showLong("该账户已注销");
                                    return;
                                }

                            }
                            ToastUitl.showLong(baseResponse.msg);
                            // sp is the default SPUtils store, not login_data; it is cleared
                            // before keepLoginData writes the new session into login_data.
                            sp.clear();
                            GameReportHelper.onEventRegister("wechat", true);
                            keepLoginData(baseResponse.data);
                            // timerUtils is null if startTimer never created a countdown, hence
                            // the check before stopping it.
                            if (timerUtils != null)
                                timerUtils.stop();
                            if (mView == null) return;
                            // isNew from the user record is passed as the isFirst argument of
                            // goToHome.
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
     * Writes the session in memory and on disk: the shared static Http.token, then profile, token
     * and expiry fields in login_data, and the push alias and user id in Hawk.
     */
    private void keepLoginData(LoginBean.DataBean data) {
        /*保存Token到内存*/
        Http.token = data.Token.token;
        LogUtils.e("home", "data user id:" + data.User.user_id);
        /*保存Token到SP*/
        SPUtils spUtils = SPUtils.getInstance("login_data");
        // String.valueOf turns a null nickname, district or signature into the text null rather
        // than failing the put.
        spUtils.put("nick_name", String.valueOf(data.User.nickname));
        spUtils.put("head_pic", data.User.head_pic);
        spUtils.put("user_id", data.User.user_id);
        spUtils.put("user_mobile", data.User.mobile);
        spUtils.put("district_city", String.valueOf(data.User.district_city));
        spUtils.put("district_province", String.valueOf(data.User.district_province));
        spUtils.put("signature", String.valueOf(data.User.signature));
        Hawk.put("jpush_alias", data.User.jpush_alias);
        Hawk.put("user_id", data.User.user_id);
        // token, exprire and time are read back by LoginPresenter.checkLogin, so these key
        // spellings must stay identical in both places.
        spUtils.put("token", data.Token.token);//在存入时需要添加存入时的时间
        spUtils.put("exprire", data.Token.expire);
        spUtils.put("time", data.Token.time);
        // level_info must be non-null here; this copy of keepLoginData also stores level, which
        // LoginPresenter's copy does not.
        spUtils.put("level", data.User.level_info.now_level);
        // login_state is written last; checkLogin only trusts the token fields when this flag is
        // true.
        spUtils.put("login_state", true);

    }
}
