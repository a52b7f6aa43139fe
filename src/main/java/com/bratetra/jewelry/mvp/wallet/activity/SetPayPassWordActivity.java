/*
 * Lets the user set or change a payment password by requesting a verification code and submitting
 * code and password to SetPasswordPresenter. initEventAndData reads the saved mobile and an
 * is_set_pwd flag from the "login_data" preferences, picks the title, and sets is_empty to decide
 * whether the user must type a phone number or the stored one is used. onViewClicked, wired by
 * SetPayPassWordActivity_ViewBinding, validates input and calls getCode or setPaymentPassword.
 * setTimerText drives the resend countdown label, and saveSuccess broadcasts a refresh event and
 * closes the screen.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.RefreshMinePageEvent;
import com.bratetra.jewelry.mvp.wallet.contract.SetPassWordContract;
import com.bratetra.jewelry.mvp.wallet.presenter.SetPasswordPresenter;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置或修改支付密码
 */

public class SetPayPassWordActivity extends BaseActivity<SetPasswordPresenter> implements SetPassWordContract.View {
    /**
     * View fields with no value here; SetPayPassWordActivity_ViewBinding assigns them in its
     * constructor and nulls them in unbind.
     */
    LinearLayout my_number_ll;
    EditText phone_number_et;
    EditText code_et;
    EditText password_et;
    ImageView controll_show_pass_iv;
    TextView confirm_tv;
    TextView refresh_tip;
    ImageView refresh_iv;
    LinearLayout refresh_ll;
    TextView title_tip_tv;
    TextView title_tv;

    /**
     * Toggled on each controll_show_pass_iv click; false means the next click reveals the password
     * text.
     */
    private boolean isShowPass = false;
    /**
     * True when no mobile is saved under "user_mobile", so the number must come from
     * phone_number_et; set in initEventAndData and read by both click branches that need a phone.
     */
    private boolean is_empty = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_wallet_setpass;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        SPUtils spUtils = SPUtils.getInstance("login_data");
        String phone = spUtils.getString("user_mobile");

        // is_set_pwd defaults to 0 when absent, so only a stored 1 gives the change-password
        // title; any other value, e.g. 0 or 2, gives the set-password title.
        int is_set_pwd = spUtils.getInt("is_set_pwd", 0);
        if (is_set_pwd == 1) {
            title_tv.setText("修改支付密码");
        } else {
            title_tv.setText("设置支付密码");
        }
        // Both branches reset the code label and hide refresh_iv; they differ only in showing the
        // phone input versus showing the masked stored number.
        if (TextUtils.isEmpty(phone)) {//手机号为空
            is_empty = true;
            my_number_ll.setVisibility(View.VISIBLE);
            refresh_tip.setText("获取验证码");
            title_tip_tv.setVisibility(View.GONE);
            refresh_iv.setVisibility(View.GONE);
        } else {//手机号不为空
            is_empty = false;
            my_number_ll.setVisibility(View.GONE);
            title_tip_tv.setText("验证码将发送至: +86 " + Utils.getHidePhone(phone));
            title_tip_tv.setVisibility(View.VISIBLE);
            refresh_tip.setText("获取验证码");
            refresh_iv.setVisibility(View.GONE);

        }

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Needs no extras, since the screen reads everything it uses from preferences.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SetPayPassWordActivity.class);
        IntentUtil.startActivity(context, intent);
    }

    /**
     * While counting, leftTime 45 shows "45s", and both refresh_tip and refresh_ll are made
     * unclickable so no second code request can start; on finish the label switches to the resend
     * text, refresh_iv appears and both become clickable again.
     */
    @Override
    public void setTimerText(boolean isFinish, int leftTime) {
        if (isFinish) {
            refresh_tip.setText("重新发送");
            refresh_tip.setClickable(true);
            refresh_iv.setVisibility(View.VISIBLE);
            refresh_ll.setClickable(true);
        } else {
            refresh_tip.setText(leftTime + "s");
            refresh_tip.setClickable(false);
            refresh_iv.setVisibility(View.GONE);
            refresh_ll.setClickable(false);

        }
    }

    @Override
    public void saveSuccess() {
        // RefreshMinePageEvent is posted before finish() so subscribers can reload after the
        // password is saved.
        EventBus.getDefault().post(new RefreshMinePageEvent());
        finish();
    }

    /**
     * One handler for every bound click target, dispatched on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The label and its container share one branch, so tapping either requests a code.
            case R.id.refresh_tip:
            case R.id.refresh_ll:
                // A typed number is checked for emptiness and stops with a toast; the stored
                // number is passed to getCode without a check.
                if (is_empty) {
                    String phone = phone_number_et.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUitl.showShort("请先输入手机号");
                        return;
                    }
                    mPresenter.getCode(phone);
                } else {
                    String phone = SPUtils.getInstance("login_data").getString("user_mobile");
                    mPresenter.getCode(phone);

                }

                break;
            // PasswordTransformationMethod masks the characters and
            // HideReturnsTransformationMethod shows them; the icon switches between showpass and
            // showpass_open to match the state.
            case R.id.controll_show_pass_iv:
                if (isShowPass) {//隐藏
                    isShowPass = false;
                    controll_show_pass_iv.setImageResource(R.mipmap.showpass);
                    password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {//显示
                    isShowPass = true;
                    controll_show_pass_iv.setImageResource(R.mipmap.showpass_open);
                    password_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            // Checks run in order: phone (typed one only when is_empty), then code, then password.
            // The first empty field stops with its own toast, and setPaymentPassword is called
            // only when all three are present.
            case R.id.confirm_tv:


                String phone = "";
                if (is_empty) {
                    phone = phone_number_et.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUitl.showShort("请先输入手机号");
                        return;
                    }
                } else {
                    phone = SPUtils.getInstance("login_data").getString("user_mobile");

                }
                String code = code_et.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUitl.showShort("请输入验证码");
                    return;
                }
                String pass = password_et.getText().toString();
                if (TextUtils.isEmpty(pass)) {
                    ToastUitl.showShort("请输入密码");
                    return;
                }

                mPresenter.setPaymentPassword(phone, code, pass);


                break;
        }
    }
}
