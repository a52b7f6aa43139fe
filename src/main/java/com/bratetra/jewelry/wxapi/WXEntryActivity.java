/*
 * Receives WeChat SDK callbacks for login and share. On a successful login, onResp takes the auth
 * code to getAccess_token, which fetches an access token. loginShop then sends the openid, unionid
 * and token to the app's backend. keepLoginData stores the returned user and token in the
 * "login_data" preferences and in Http.token. Share results and cancellations are broadcast as
 * EventBus events. Both onCreate and onNewIntent route the incoming intent through mWeixinAPI, so
 * either entry reaches onReq or onResp.
 */
package com.bratetra.jewelry.wxapi;

import android.app.Activity;
import com.bratetra.jewelry.helper.ResponseThrowable;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.event.CancleShareEvent;
import com.bratetra.jewelry.event.ShareEvent;
import com.bratetra.jewelry.event.WeChatLoginSuccessEvent;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.model.LoginBean;
import com.bratetra.jewelry.mvp.model.WechatBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.MyPhoneUtil;
import com.bratetra.jewelry.utils.PackageUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.UIUtils;
import com.bratetra.jewelry.utils.Utils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zzhoujay.richtext.ext.MD5;

import org.greenrobot.eventbus.EventBus;

/***
 * 微信登录
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private TextView id_tv,nickname_tv,sex_tv;
    private ImageView imageView;
    private Handler handler;
    private IWXAPI mWeixinAPI;
    /**
     * Compared against resp.getType(), which the SDK sets from the kind of request that produced
     * the response.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);

        id_tv = findViewById(R.id.id_tv);
        nickname_tv = findViewById(R.id.nickname_tv);
        sex_tv = findViewById(R.id.sex_tv);
        imageView = findViewById(R.id.imageView);

        handler = new Handler();
        // The third argument turns on the SDK's signature check for the calling WeChat app.
        mWeixinAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Dispatches the intent's payload to onReq or onResp on this activity.
        mWeixinAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the newest callback when the
        // activity is reused.
        setIntent(intent);

        mWeixinAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("分析", "onReq: " + req);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("分析","errStr: "+resp.errStr);
        Log.e("分析","openId: "+resp.openId);
        Log.e("分析","transaction: "+resp.transaction);
        Log.e("分析","errCode: "+resp.errCode);
        Log.e("分析","getType: "+resp.getType());
        Log.e("分析","checkArgs: "+resp.checkArgs());

        // Codes other than OK, cancel and auth-denied fall to default and only reach the finish at
        // the end.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {//切记此处一定要使用自己当微信请求接口时设置的Type做判断
                    case RETURN_MSG_TYPE_LOGIN: //登录
                        // The cast holds only because type 1 is the login type, so this response
                        // was produced by a SendAuth request.
                        String code = ((SendAuth.Resp) resp).code;
                        getAccess_token(code);
                        Log.e("--------", "code: "+code);
                        //就在这里获取到微信openId，accessToken,然后做自己的网络请求，完成自己后台的登录
                        break;
                    case RETURN_MSG_TYPE_SHARE: //分享
                        UIUtils.runOnUIToast("微信分享成功");
                        EventBus.getDefault().post(new ShareEvent());
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // The literal 2 matches RETURN_MSG_TYPE_SHARE; any other type, including login,
                // shows the login-failure toast.
                if (2 == resp.getType()) {//切记此处一定要使用自己当微信请求接口时设置的Type做判断
                    UIUtils.runOnUIToast("分享失败");
                    Log.e("分析","分享失败:");
                } else {
                    UIUtils.runOnUIToast("登录失败");
                }
                // Posted for both share and login cancellations, so listeners receive it whichever
                // flow was cancelled.
                EventBus.getDefault().post(new CancleShareEvent());
                finish();
                break;
            default:
                break;
        }
        finish();

    }

    //通过code获取access_token
    private void getAccess_token(String code){
        // The API base can be overridden by the "wechat.api" system property and otherwise
        // defaults to the public WeChat host. The app id, secret and one-time code are sent as
        // query parameters.
        String netUrl = System.getProperty("wechat.api", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?appid=" +
                "YOUR_WECHAT_APP_ID" +
                "&secret=" +
                "YOUR_WECHAT_APP_SECRET" +
                "&code=" +
                code +
                "&grant_type=authorization_code";

        // Without a network only a toast is shown, and the code is not exchanged.
        if(Utils.isNetworkAvailable()){
            Http.getInstance(this).login(netUrl).
                    compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .subscribe(response -> {
                        LogUtils.e("分析","response==="+response.toString());
                        loginShop(response);
                    }, throwable -> {
                        // The cast assumes exceptionTransformer has turned every error into a
                        // ResponseThrowable; code 100 exits the app.
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    });
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /***
     * 微信登录
     */
    private void loginShop(WechatBean bean) {

        if (Utils.isNetworkAvailable()) {
            // Stays empty when no "parent_id" has been stored, so the backend receives an empty
            // referrer value.
            String shareNum = "";
            SharedPreferences sp = getSharedPreferences("shareinfo", MODE_PRIVATE);
            if (sp != null) {
                shareNum = sp.getString("parent_id", "");
            }
            // The device id is concatenated to a string before hashing, so a null id is hashed as
            // the text "null".
            Http.getInstance(this).loginShop(2,"",
                    "",bean.openid,bean.unionid,
                    bean.access_token,shareNum+"",
                    MD5.generate(""+MyPhoneUtil.getDeviceIdInfo(getApplicationContext())),
                    PackageUtils.getSystemINfo())
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .subscribe(result -> {
                        // Previous login data is cleared before the status is checked, so every
                        // returned status, even a failing one, wipes the stored session.
                        SPUtils.getInstance("login_data").clear();
                        // Status 200 stores the session and opens the home screen; 201 posts a
                        // WeChatLoginSuccessEvent with the WeChat credentials and false. Status
                        // 100 exits the app, and the activity finishes in every case.
                        if (result.status == 200) {
                            keepLoginData(result.data);
                            ToastUitl.showLong("微信授权成功");
                            HomeActivity.open(this,result.data.User.isNew);

                        } else if (result.status == 201) {
                            EventBus.getDefault().post(
                                    new WeChatLoginSuccessEvent(bean.openid,bean.unionid,bean.access_token,false));
                        }
                        if (result.status == 100) {
                            App.getInstance().exitApp();
                        }
                        finish();
                    }, throwable -> {
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                        finish();
                    });

        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    private void keepLoginData(LoginBean.DataBean dataBean){
        // The static Http.token is set before the preferences are written.
        Http.token = dataBean.Token.token;
        SPUtils sp = SPUtils.getInstance("login_data");
        sp.put("user_id", dataBean.User.user_id);
        sp.put("user_mobile", dataBean.User.mobile);
        // String.valueOf stores a null nickname, city, province or signature as the text "null".
        sp.put("nick_name", String.valueOf(dataBean.User.nickname));
        sp.put("head_pic", dataBean.User.head_pic);
        sp.put("district_city", String.valueOf(dataBean.User.district_city));
        sp.put("district_province", String.valueOf(dataBean.User.district_province));
        sp.put("signature", String.valueOf(dataBean.User.signature));
        sp.put("token", dataBean.Token.token);
        sp.put("exprire", dataBean.Token.expire);
        sp.put("time", dataBean.Token.time);
        // login_state is written last, after all the user and token fields.
        sp.put("login_state", true);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
