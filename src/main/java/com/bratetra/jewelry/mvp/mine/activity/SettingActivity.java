/*
 * Settings screen that shows the cache size, a floating-window toggle persisted through Hawk and
 * the app version. It routes taps on its rows to the agreement pages, the FAQ list, cache
 * clearing, logout and account cancellation. initEventAndData fills the views, and onViewClicked
 * receives every click from the binding class and branches on the view id. The channel name that
 * Utils.getChannelName returns for the UMENG_CHANNEL key decides whether the cancellation row is
 * shown and which agreement page the privacy entries open. Account cancellation is handed to the
 * presenter only after the user confirms in a dialog.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.GoLiveRoomEvent;
import com.bratetra.jewelry.mvp.login.activity.AgreementActivity;
import com.bratetra.jewelry.mvp.mine.contract.SettingContract;
import com.bratetra.jewelry.mvp.mine.presenter.SettingPresenter;
import com.bratetra.jewelry.utils.CleanDataUtils;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.PackageUtils;
import com.bratetra.jewelry.utils.Utils;
import com.bratetra.jewelry.widget.dialog.TwoButtonDialog;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    /**
     * Package-private fields, which the binding class in the same package assigns and clears.
     */
    TextView tv_cache_size;
    Switch v_switch;
    TextView version_tv;
    TextView cancle_account_layout;

    public static void open(Context context) {
        IntentUtil.startActivity(context, SettingActivity.class);
    }

    @Override
    protected void initEventAndData() {
        getCacheSize();

        // The null check comes first because unboxing a missing value into the boolean below would
        // throw a NullPointerException; with no stored value the switch keeps its layout default.
        if (Hawk.get("floating_window") != null) {
            boolean b = Hawk.get("floating_window");
            v_switch.setChecked(b);
        }

        v_switch.setOnCheckedChangeListener((compoundButton, b) -> {
            // isPressed filters out changes not made by the user's touch, so only user-driven
            // toggles are saved and programmatic setChecked calls are ignored.
            if (!compoundButton.isPressed()) {
                return;
            }

            LogUtils.e("v_switch isChecked:" + b);
            // Stored under the same key that is read above, so the choice is restored the next
            // time this screen opens.
            Hawk.put("floating_window", b);
        });

        // A version name of 2.3, for example, is shown as V2.3.
        version_tv.setText("V" + PackageUtils.getVersionName(this));

        String channelName = Utils.getChannelName(mContext, "UMENG_CHANNEL");
        Log.e(TAG, "channelName:" + channelName);
        // isEmpty covers the null case before equals is called; only an exact, case-sensitive
        // match on oppo shows the cancellation row, and every other channel hides it.
        if(!TextUtils.isEmpty(channelName) && channelName.equals("oppo")){
            cancle_account_layout.setVisibility(View.VISIBLE);
        }else {
            cancle_account_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Any failure while measuring the cache is printed and swallowed, leaving the label's previous
     * text in place.
     */
    private void getCacheSize() {
        try {
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(SettingActivity.this);
            tv_cache_size.setText(totalCacheSize);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Click dispatcher that the binding class registers for every clickable view; ids not listed
     * fall to default and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_secret:
                String channel_name = Utils.getChannelName(mContext, "UMENG_CHANNEL");
                Log.e(TAG, "channelName:" + channel_name);
                // On the meizu channel both privacy entries open agreement type 3; otherwise
                // tv_secret opens type 1 and secret_tx opens type 0. The break inside the if skips
                // the default call below it.
                if(!TextUtils.isEmpty(channel_name) && channel_name.equals("meizu")){
                    AgreementActivity.open(this, 3);
                    break;
                }
                AgreementActivity.open(this, 1);
                break;
            case R.id.tv_questions:
                QuestionItemsActivity.open(this, 0);
                break;
            case R.id.rl_clean_layout:
                // Reading the size again right after clearing updates the label to the value after
                // the clear.
                CleanDataUtils.clearAllCache(SettingActivity.this);
                getCacheSize();
                break;
            case R.id.secret_tx:
                String channelName = Utils.getChannelName(mContext, "UMENG_CHANNEL");
                Log.e(TAG, "channelName:" + channelName);
                if(!TextUtils.isEmpty(channelName) && channelName.equals("meizu")){
                    AgreementActivity.open(this, 3);
                    break;
                }
                AgreementActivity.open(this, 0);
                break;
            case R.id.btn_login_out:
                // Logout posts GoLiveRoomEvent first, so subscribers receive it before the cache
                // is cleared and exitApp is called.
                EventBus.getDefault().post(new GoLiveRoomEvent());
                CleanDataUtils.clearAllCache(this);
                App.getInstance().exitApp();
                break;
            case R.id.cancle_account_layout:
                //注销账户
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
                // The right button asks the presenter to cancel the account; the left button's
                // handler is empty, so it triggers nothing.
                twoButtonDialog.setTitle("是否注销账户？注销后将无法使用该账号登录")
                        .setOnItemClickedListener("否", "是", new TwoButtonDialog.OnItemClickedListener() {
                    @Override
                    public void onRightItemClicked() {
                        mPresenter.zhuxiaoOppo();
                    }

                    @Override
                    public void onLeftItemClicked() {

                    }
                }).showDialog();
                break;
            default:
                break;
        }


    }
}
