/*
 * Shows the wallet's balances and opens the withdraw, charge, detail list and payment-password
 * screens. Every onResume asks WalletPresenter for fresh data. initInfo, the WalletContract.View
 * callback, writes the result into five TextViews, so the figures reload whenever the user comes
 * back from a screen opened here. onViewClicked, wired by WalletActivity_ViewBinding, routes each
 * tap by view id.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.model.WalletInfoResultBean;
import com.bratetra.jewelry.mvp.wallet.contract.WalletContract;
import com.bratetra.jewelry.mvp.wallet.presenter.WalletPresenter;
import com.bratetra.jewelry.utils.IntentUtil;

/**
 * 钱包首页
 */

public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {
    TextView money_tv;
    TextView account_balance_tv;
    TextView redpack_balance_tv;
    TextView wait_selettle_tv;
    TextView promise_tv;
    /**
     * Last DataBean passed to initInfo; it is read only inside initInfo.
     */
    private WalletInfoResultBean.DataBean walll;

    @Override
    protected int getLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Nothing is loaded here; loading lives in onResume, which Android also calls on first
     * display.
     */
    @Override
    protected void initEventAndData() {

    }
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
    public static void open(Context context) {
        Intent intent = new Intent(context, WalletActivity.class);
        IntentUtil.startActivity(context, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on each resume means figures changed by ChargeActivity, WithdrawActivity or
        // the other opened screens are shown on return.
        mPresenter.getInfo();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.want_draw_tv:
                WithdrawActivity.open(mContext);
                break;
            case R.id.charge_tv:
                ChargeActivity.open(mContext);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.detail_ll:
                WalletDetailListActivity.open(mContext);
                break;
            case R.id.password_ll:
                SetPayPassWordActivity.open(mContext);
                break;


        }
    }

    @Override
    public void initInfo(WalletInfoResultBean.DataBean wallet) {
        this.walll = wallet;
        if (TextUtils.isEmpty(walll.balance)) {
            account_balance_tv.setText("0.00");
        } else {
            account_balance_tv.setText(walll.balance + "");
        }
        if (TextUtils.isEmpty(walll.balance)) {
            money_tv.setText("0.00");
        } else {
            money_tv.setText(walll.balance + "");
        }
        if (TextUtils.isEmpty(walll.red_packet)) {
            redpack_balance_tv.setText("0.00");
        } else {
            redpack_balance_tv.setText(walll.red_packet + "");
        }
        if (TextUtils.isEmpty(walll.frozen)) {
            wait_selettle_tv.setText("0.00");
        } else {
            wait_selettle_tv.setText(walll.frozen + "");
        }
        if (TextUtils.isEmpty(walll.deposit)) {
            promise_tv.setText("0.00");
        } else {
            promise_tv.setText(walll.deposit + "");

        }
    }
}
