/*
 * Shows the membership level rules. initEventAndData requests the rule list from the server. On a
 * 200 status, initVipRule writes the first seven level names into seven labels and a combined
 * name-and-growth-value summary into the detail label. Any other status is shown as a toast, and a
 * status or error code of 100 makes the app exit. The eight TextView fields are assigned by
 * VipRuleActivity_ViewBinding.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import com.bratetra.jewelry.helper.ResponseThrowable;
import android.view.View;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.SimpleActivity;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.model.MemberRuleBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import java.util.List;

public class VipRuleActivity extends SimpleActivity {
    TextView mTvLevel1;
    TextView mTvLevel2;
    TextView mTvLevel3;
    TextView mTvLevel4;
    TextView mTvLevel5;
    TextView mTvLevel6;
    TextView mTvLevel7;
    TextView mTvLevelDetail;

    public static void open(Context context) {
        IntentUtil.startActivity(context, VipRuleActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vip_rule;
    }

    @Override
    protected void initEventAndData() {
        getVipRuleData();
    }

    /**
     * Without a network the request is never sent and the labels keep their layout defaults.
     */
    private void getVipRuleData() {
        if (!Utils.isNetworkAvailable()) {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        Http.getInstance(mContext)
                .memberRule()
                .compose(RxUtil.<MemberRuleBean>rxSchedulers())
                .compose(RxUtil.<MemberRuleBean>exceptionTransformer())
                .doOnSubscribe(o -> showProgressDialog("加载中..."))
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        initVipRule(bean.data);
                    } else {
                        ToastUitl.showLong(bean.msg);
                        if (bean.status == 100) {
                            App.getInstance().exitApp();
                        }
                    }
                    dimissProgressDialog();
                }, throwable -> {
                    dimissProgressDialog();
                    // Reads message and code from the throwable as a ResponseThrowable;
                    // exceptionTransformer sits upstream of this handler.
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    if (((ResponseThrowable) throwable).code == 100) {
                        App.getInstance().exitApp();
                    }
                }, this::dimissProgressDialog);
    }

    private void initVipRule(List<MemberRuleBean.DataBean> data) {
        // Exactly seven levels are displayed: a list of six closes the screen with a toast, and a
        // list of nine shows only the first seven.
        if (data == null || data.size() < 7) {
            ToastUitl.showLong("获取规则失败");
            finish();
            return;
        }
        mTvLevel1.setText(data.get(0).level_name);
        mTvLevel2.setText(data.get(1).level_name);
        mTvLevel3.setText(data.get(2).level_name);
        mTvLevel4.setText(data.get(3).level_name);
        mTvLevel5.setText(data.get(4).level_name);
        mTvLevel6.setText(data.get(5).level_name);
        mTvLevel7.setText(data.get(6).level_name);

        // Each level becomes one line of the form "name: growth value", joined by newlines with
        // none after the last, so seven entries give seven lines.
        String vipRuleStr = data.get(0).level_name + ": " + data.get(0).growth_value + "\n" +
                data.get(1).level_name + ": " + data.get(1).growth_value + "\n" +
                data.get(2).level_name + ": " + data.get(2).growth_value + "\n" +
                data.get(3).level_name + ": " + data.get(3).growth_value + "\n" +
                data.get(4).level_name + ": " + data.get(4).growth_value + "\n" +
                data.get(5).level_name + ": " + data.get(5).growth_value + "\n" +
                data.get(6).level_name + ": " + data.get(6).growth_value;
        mTvLevelDetail.setText(vipRuleStr);
    }

    /**
     * Only the back icon is bound to this handler, and a click on it closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
