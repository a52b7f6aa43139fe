/*
 * Second step of mobile login: the user types the SMS code sent to a number passed in the Intent.
 * A complete code goes to the presenter with the other extras for login. The presenter drives a
 * resend countdown through setTimerText, and the resend button asks it for a new code. Success
 * opens HomeActivity; failure just closes this screen.
 */
package com.bratetra.jewelry.mvp.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jyn.vcview.VerificationCodeView;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.login.contract.CodeContract;
import com.bratetra.jewelry.mvp.login.presenter.CodePresenter;

public class CodeActivity extends BaseActivity<CodePresenter>  implements CodeContract.View {
    Button tv_code_time_toast;

    TextView tip_tv;

    VerificationCodeView mCodeView;

    private String mobile;
    private String areaCode;
    private String openId;
    private String unionId;
    private String token;
    private String  parent_id;

    /**
     * Each argument goes in as a string extra of the same name and is read back in
     * initEventAndData; any of them may arrive as null.
     */
    public static void open(Context context, String mobile, String areaCode,String openId,String unionId,String token,String parent_id) {
        Intent intent = new Intent(context, CodeActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("areaCode", areaCode);
        intent.putExtra("openId",openId);
        intent.putExtra("unionId",unionId);
        intent.putExtra("token",token);
        intent.putExtra("parent_id",parent_id);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        mobile = getIntent().getStringExtra("mobile");
        areaCode = getIntent().getStringExtra("areaCode");
        openId = getIntent().getStringExtra("openId");
        unionId = getIntent().getStringExtra("unionId");
        token = getIntent().getStringExtra("token");
        parent_id = getIntent().getStringExtra("parent_id");

        tip_tv.setText("短信已发送您的手机+86 "+mobile);
        // The tip says the SMS has already been sent, so the countdown starts as soon as the
        // screen opens.
        mPresenter.startTimer();
        mCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {

            }

            @Override
            public void onComplete(View view, String content) {

                // Fires once the code view reports the code complete; the code goes along with the
                // ids, token and parent_id taken from the Intent.
                mPresenter.toLoginByMobile(mobile,content,openId,unionId,token,parent_id);
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    public void onViewCilcked(View view) {
        switch (view.getId()) {
            case R.id.tv_code_time_toast:
                // The button only takes clicks after setTimerText has made it clickable again, and
                // the request reuses the same mobile number.
                mPresenter.toGetLoginCode(mobile);
                break;


        }
    }

    @Override
    public void setTimerText( boolean isFinish,int times) {
        if (isFinish) {
            tv_code_time_toast.setText("重新获取");
            tv_code_time_toast.setClickable(true);
            tv_code_time_toast.setBackgroundResource(R.drawable.get_sms_btn_enable_bg);
            tv_code_time_toast.setTextColor(getResources().getColor(R.color.top_select_text));
        } else {
            tv_code_time_toast.setText(times + "s");
            tv_code_time_toast.setClickable(false);
            tv_code_time_toast.setBackgroundResource(R.drawable.get_sms_btn_bg);
            tv_code_time_toast.setTextColor(getResources().getColor(R.color.white));
        }

    }

    @Override
    public void goToHome(int type) {
        HomeActivity.open(this, type);
        // Finishing removes the code screen, so pressing back from home does not return to it.
        finish();
    }

    @Override
    public void loginError() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_code;
    }
}
