/*
 * Runs the login screen, which offers an SMS-code login, a one-tap carrier login and a follow-up
 * for a WeChat sign-in. A typed phone number is checked, then either gets a new SMS through the
 * presenter or, if a code went to the same number less than 60 units ago, goes straight to
 * CodeActivity. One-tap login calls preLogin and then loginAuth, and hands the carrier token to
 * the presenter. A WeChat result arriving over EventBus either closes the screen or stores openId,
 * unionId and token and switches the button to binding mode. A numeric parentId read from the
 * clipboard on each resume goes along with both the SMS and one-tap paths.
 */
package com.bratetra.jewelry.mvp.login.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.WeChatLoginEvent;
import com.bratetra.jewelry.event.WeChatLoginSuccessEvent;
import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.login.contract.LoginContract;
import com.bratetra.jewelry.mvp.login.presenter.LoginPresenter;
import com.bratetra.jewelry.utils.CommonUtils;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.MyPhoneUtil;
import com.bratetra.jewelry.utils.PermissionsUtils;
import com.bratetra.jewelry.utils.PhoneFormatCheckUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;
import com.bratetra.jewelry.utils.WxUtils;
import com.orhanobut.hawk.Hawk;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.xm.customspinner.view.SpinnerPopupWindow;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View{


    /**
     * These view fields are filled by LoginActivity_ViewBinding and set back to null by its
     * unbind, so they are unusable before binding and after unbinding.
     */
    LinearLayout ll_spinner_layout;
    EditText edit_phone;
    TextView tv_spinner_text;
    Button btn_login;
    View ll_wechat_layout;
    LinearLayout private_ll;
    private SpinnerPopupWindow spinnerPopupWindow;
    private String phone;
    /**
     * True while a WeChat account still needs a phone number; while it is true, onResume leaves
     * the button in binding mode, and opening CodeActivity clears it.
     */
    private boolean isWeChatLogined = false;
    /**
     * Requested in checkNeedPermission; dogetDevice runs only from the pass callback of that
     * request.
     */
    private String[] needPublishPermission = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    /**
     * openId, unionId and token stay empty unless a WeChatLoginSuccessEvent reports an unbound
     * account; they are forwarded unchanged to CodeActivity.
     */
    private String openId = "";
    private String unionId = "";
    private String token = "";//微信登录获取的授权token
    private String lastPhone = "";//最近一次发送短信的号码
    /**
     * Empty unless getClipBoardNumber found an all-digit value; passed to both CodeActivity and
     * toLoginByMobile.
     */
    private String parentId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_login_other;
    }
    public static void open(Context context) {
        IntentUtil.startActivity(context,LoginActivity.class);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        checkNeedPermission();
        Hawk.put("start_key",true);
        initData();
    }

    /**
     * customUIStyle runs first so the one-tap auth page is configured before any login attempt;
     * the spinner choice shown in tv_spinner_text is later sent to CodeActivity as its second
     * argument.
     */
    private void initData() {
        customUIStyle();
        mPresenter.checkLogin();
        mPresenter.initView();
        spinnerPopupWindow = new SpinnerPopupWindow(this,mPresenter.getSpinnerTexts(),13);
        spinnerPopupWindow.setTitleLayout(this,ll_spinner_layout,true,20);
        spinnerPopupWindow.setOnItemClickedListener((text, view, position) -> tv_spinner_text.setText(text));
    }



    @Override
    public void oneLogin() {
            // The 5000 ms timeout bounds the pre-login; only result code 7000 continues to doAuth,
            // and any other code is just logged, with no message to the user.
            JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
                @Override
                public void onResult(int code, String message) {
                    LogUtils.e(TAG,"11111111111["+code+"]message="+message);
                    if (code==7000){
                        doAuth();
                    }
                }
            });

    }
    private void doAuth(){
        // The callback's token parameter shadows the WeChat token field, so the carrier token goes
        // to the presenter. On code 6000 the presenter is called and the auth page closed; other
        // codes are ignored and the page stays open.
        JVerificationInterface.loginAuth(this, false, new VerifyListener() {
            @Override
            public void onResult(int code, String token, String operator) {
                if(code == 6000){
                    Log.d(TAG,"code="+code+" ,operator="+operator );
                    if (mPresenter!=null)
                    mPresenter.toLoginByMobile(token,parentId);
                    JVerificationInterface.dismissLoginAuthActivity();
                }
            }
        });
    }

    @Override
    public void goToHome(int type) {
        HomeActivity.open(this,type);
        // finish removes this screen so back navigation from home does not return to login.
        finish();
    }

    @Override
    public void loginError() {
        ToastUitl.show(
                getApplicationContext(), R.string.onelogin_fail, Toast.LENGTH_SHORT);
    }

    /**
     * Builds a fresh "other login" button, centred 450dp from the top, whose click only dismisses
     * the auth page and leaves the user here. It registers the whole page config globally;
     * onViewClicked calls this again before every one-tap attempt, so each attempt gets a new
     * button instance.
     */
    private void customUIStyle() {
        Button tvReg = new Button(this);
        tvReg.setText("其他方式登录");
        tvReg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvReg.setBackgroundResource(R.drawable.login_btn_bg);
        tvReg.setTextColor(getResources().getColor(R.color.login_btn_color));
        RelativeLayout.LayoutParams btnRegisterParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        btnRegisterParams.setMargins(0, CommonUtils.convertDIP2PX(this,450),0,0);
        btnRegisterParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvReg.setLayoutParams(btnRegisterParams);
        tvReg.setPadding(CommonUtils.convertDIP2PX(this,25), CommonUtils.convertDIP2PX(this,8),CommonUtils.convertDIP2PX(this,25),CommonUtils.convertDIP2PX(this,8));

        // The logo, number, slogan and login button use growing Y offsets (50, 170, 230, 254) so
        // they stack top to bottom.
        JVerifyUIConfig jVerifyUIConfig = new JVerifyUIConfig.Builder()
                .setAuthBGImgPath("")//设置授权页面背景图片
                .setNavColor(Color.WHITE)        //导航栏颜色
                .setNavText("")            //导航栏标题
                .setNavTextColor(Color.WHITE)         //导航栏标题颜色
                .setNavReturnImgPath("")                //导航栏返回按钮图标
                .setLogoWidth(166)                        //logo宽度
                .setStatusBarColorWithNav(true)             //导航栏隐藏的情况下状态栏是否跟随导航栏颜色变换
                .setNeedCloseAnim(false)            //返回页面是否带关闭动画
                .setLogoImgPath("login_logo_one")                   //logo图片
                .setLogoHeight(82)                       //logo高度
                .setLogoHidden(false)               //是否隐藏logo
                .setNumberColor(0xff080808)                         //号码字体颜色
                .setLogBtnText("本机号码一键登录")               //登录按钮文字
                .setLogBtnWidth(260)                              //登录按钮宽度
                .setLogBtnHeight(48)                              //登录按钮高度
                .setLogBtnTextColor(Color.WHITE)    //登录按钮文字颜色
                .setLogBtnImgPath("get_sms_btn_bg")           //登录按钮图片
                .setAppPrivacyOne("《青禾用户协议和隐私政策》", "http://app.example/app/index/userAgreementNew")
                .setAppPrivacyColor(0xff828282, 0xff828282)
                .setUncheckedImgPath("")
                .setCheckedImgPath("")
                .setSloganTextColor(0xff080808)
                .setLogoOffsetY(50)
                .setNumFieldOffsetY(170)
                .setSloganOffsetY(230)
                .setLogBtnOffsetY(254)
                .setNumberSize(18)
                .setPrivacyState(true)
                .setNavTransparent(true)
                .setPrivacyOffsetY(30)
                .addCustomView(tvReg, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                })
                .build();
        JVerificationInterface.setCustomUIWithConfig(jVerifyUIConfig);
    }
    private void checkNeedPermission() {
        // Below Android M no request is made, so dogetDevice, the analytics init and the channel
        // calls never run on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsUtils.getInstance().chekPermissions(this,needPublishPermission,new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {
                    dogetDevice();

                }

                @Override
                public void forbitPermissons() {
                }
            });
        }
    }

    private void dogetDevice() {
        MyPhoneUtil.getDeviceId(this);
        initJRTT();//抖音相关
            String UMENG_CHANNEL = Utils.getChannelName(mContext, "UMENG_CHANNEL");
            Log.e(TAG,"channelName:"+UMENG_CHANNEL);
            // The vivo and oppo checks exclude each other; any other or empty channel name
            // triggers neither presenter call.
            if (!TextUtils.isEmpty(UMENG_CHANNEL)&&UMENG_CHANNEL.equals("vivo")){
                    mPresenter.vivoact();
            }
            if (!TextUtils.isEmpty(UMENG_CHANNEL)&&UMENG_CHANNEL.equals("oppo")){
                mPresenter.oppoact();
            }
        }
    private void initJRTT() {
        Log.e(TAG,"初始化");
        InitConfig initConfig=new InitConfig("YOUR_APPLOG_APP_ID","fir");
        initConfig.setUriConfig(0);
        initConfig.setEnablePlay(true);
        // Logging is switched on before init so the SDK's own log output covers initialisation.
        AppLog.setEnableLog(true);
        AppLog.init(getApplicationContext(),initConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets PermissionsUtils fire the pass or forbid callback for the
        // request started in checkNeedPermission.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unless a WeChat bind is pending, the button returns to the SMS mode; the btn_login null
        // check skips this when views are not bound.
        if(isWeChatLogined==false){
            if (btn_login!=null)
            setBindMobile(false);
        }
        new Handler().postDelayed(new Runnable() { //getPrimaryClip方法没有焦点会获取为null
            @Override
            public void run() {
                getClipBoardNumber();//获取粘贴板上的数字
            }
        }, 500);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * Receives clicks for the four views wired in LoginActivity_ViewBinding and branches on the
     * clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                phone = edit_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)){
                    ToastUitl.showLong(getResources().getString(R.string.phone_empty_toast_text));
                    return;
                }
                // For example, a 10-digit entry fails on length alone, before matchesPhone is
                // consulted.
                if (phone.length()<11||(!PhoneFormatCheckUtils.matchesPhone(phone))){
                    ToastUitl.showLong(getResources().getString(R.string.phone_fromat_toast_text));
                    return;
                }
                SPUtils spUtils = SPUtils.getInstance("login_data");
                if (!TextUtils.isEmpty(spUtils.getString("send_code_time"))){
                    Log.e(TAG,"time:"+ DateTimeUtil.calLastedTime(spUtils.getString("send_code_time")));
                    Log.e(TAG,"phone:"+ phone);
                    Log.e(TAG,"send_phone:"+ spUtils.getString("send_phone"));
                }
                // The fast path needs this number to match lastPhone, a stored send_code_time and
                // an elapsed value under 60. lastPhone lives only in memory, so after the activity
                // is recreated the first tap always sends a new SMS.
                if (null!=spUtils&&!TextUtils.isEmpty(lastPhone)&&lastPhone.equals(phone)&&!TextUtils.isEmpty(spUtils.getString("send_code_time"))&&DateTimeUtil.calLastedTime(spUtils.getString("send_code_time"))<60){//直接拉取验证码

                    CodeActivity.open(this,phone,tv_spinner_text.getText().toString().trim(),openId,unionId,token,parentId);
                    isWeChatLogined =false;
                }else{//重新发送
                    // Clearing send_code_time when the stored send_phone differs means a countdown
                    // left by another number cannot feed the fast path later.
                    if (!TextUtils.isEmpty(spUtils.getString("send_phone"))){
                        if (!spUtils.getString("send_phone").equals(phone)){//发现验证码不是自己的就清空定时
                            SPUtils.getInstance("login_data").put("send_code_time","");
                        }
                    }
                    // lastPhone is recorded before sendSms, so it is set even if the send then
                    // fails.
                    lastPhone = phone;
                    mPresenter.sendSms(phone);
                }
                break;
            case R.id.ll_wechat_layout:
                WxUtils.longWx();
                break;
            case R.id.one_login_layout:
                // The auth page config is rebuilt before every one-tap attempt.
                customUIStyle();
                oneLogin();
                break;
            case R.id.private_ll:
                AgreementActivity.open(this,2);
                break;
        }
    }

    //复制分享的parentid
    private void getClipBoardNumber() {
        // Example: clipboard "x tcapp_12345" splits into "x " and "12345", so parentId becomes
        // "12345" and is committed synchronously under parent_id. Text without the marker is
        // tested whole; "abc" or "12a" fails isNumber and leaves parentId unchanged.
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);//获取系统剪贴板
        if (cm!=null){
            ClipData clipData = cm.getPrimaryClip();//获取剪贴板上的内容
            if (null!=clipData&&clipData.getItemCount()>0){
                ClipData.Item item = clipData.getItemAt(0);
                if (null!=item&&item.getText()!=null){
                    String  content = item.getText().toString(); //这里即是从剪贴板上获取到的数字
                    if (!TextUtils.isEmpty(content)){
                        String[] split = content.split("tcapp_");
                        if (split!=null&&split.length>1){
                            content = split[1];
                        }
                        Log.e("得到的剪贴板内容", "content:" + (content));
                        if (isNumber(content)){
                            parentId = content;
                            SharedPreferences shareinfo = getSharedPreferences("shareinfo", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = shareinfo.edit();
                            edit.putString("parent_id",parentId+"");
                            edit.commit();
                        }
                    }
                }
            }
        }
    }


    //是否纯数字
    public static boolean isNumber(Object  items) {
        // Matches only when the whole string is ASCII digits; a null argument becomes the text
        // "null" and fails.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(String.valueOf(items)).matches();
    }

    @Override
    public void sendSuccess(String code) {
        LogUtils.e("sendSuccess open:"+openId+",un:"+unionId);
        // Opens CodeActivity with the same arguments as the fast path in onViewClicked, and
        // clearing isWeChatLogined lets the next onResume restore the SMS button.
        CodeActivity.open(this,phone,tv_spinner_text.getText().toString().trim(),openId,unionId,token,parentId);
        isWeChatLogined =false;

    }

    @Override
    public void goToHome() {
        HomeActivity.open(this,0);
        finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initWeChatLoginEvent(WeChatLoginEvent successEvent){
        // Any WeChatLoginEvent closes this screen without inspecting the event.
        finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WeChatLoginSuccessEvent(WeChatLoginSuccessEvent successEvent){
        LogUtils.e("open:"+successEvent.openId+",un:"+successEvent.unionid);
        // An unbound account switches to binding mode with its identifiers stored; a logged-in one
        // just closes the screen.
        if (successEvent.isLogined==false){
            ToastUitl.showLong("请绑定手机号");
            openId = successEvent.openId;
            unionId = successEvent.unionid;
            token = successEvent.token;
            isWeChatLogined = true;
            setBindMobile(true);

        }else{
            finish();
        }
    }

    private void setBindMobile(boolean isBind) {
        // In binding mode the WeChat entry is hidden and the button reads "立即绑定", and otherwise it
        // reads "获取验证码".
        ll_wechat_layout.setVisibility(isBind?View.GONE:View.VISIBLE);
        btn_login.setText(isBind?"立即绑定":"获取验证码");
    }
}
