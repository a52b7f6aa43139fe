/*
 * Shows the bank and Alipay transfer details for an order. open packs the order number and amount
 * into the launch bundle. initEventAndData then shows them and asks the injected presenter for the
 * account info. The presenter calls back initInfo, which fills the labels and keeps the data for
 * copying. Buttons copy the Alipay account or the card number to the clipboard, or ask the
 * presenter to send a message for the order to the stored mobile number.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.mine.contract.YinlianContract;
import com.bratetra.jewelry.mvp.mine.presenter.YinlianInfoPresenter;
import com.bratetra.jewelry.mvp.model.YinLianResultBean;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ToastUitl;

public class YinlinInfoActivity extends BaseActivity<YinlianInfoPresenter> implements YinlianContract.View {


    TextView order_num;
    TextView price_tv;
    TextView alipay_name_tv;
    TextView alipay_number_tv;
    TextView account_name_tv;
    TextView bank_tv;
    TextView branch_tv;
    TextView card_number_tv;


    private String orderSn;
    /**
     * Stays null until initInfo runs, so the copy buttons do nothing before then.
     */
    private YinLianResultBean.DataBean current;


    /**
     * The keys order_sn and pay_money must match those read back in initEventAndData.
     */
    public static void open(Context context, String orderSn, String pay_money) {
        Bundle bundle = new Bundle();
        bundle.putString("order_sn", orderSn);
        bundle.putString("pay_money", pay_money);
        IntentUtil.startActivity(context, YinlinInfoActivity.class, bundle);
    }

    /**
     * 是否使用 EventBus
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.yinlian_info;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.send_msg:
                // The mobile number comes from the login_data preferences under the user_mobile
                // key.
                mPresenter.sendMsg(orderSn, SPUtils.getInstance("login_data").getString("user_mobile"));
                break;
            case R.id.alipay_copy:
                if (current == null) {
                    break;
                }
                copy(current.ali_account + "");
                break;
            case R.id.card_copy_tv:
                if (current == null) {
                    break;
                }
                copy(current.bank_card_number + "");
                break;
        }
    }

    private void copy(String value) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has an empty label; only the text value is pasted.
        cmb.setPrimaryClip(ClipData.newPlainText("", value + ""));
        ToastUitl.showShort("已复制到剪贴板，快去转账吧");
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is shown and no account info is requested, so the copy buttons
        // stay inert.
        if (bundle != null) {
            orderSn = bundle.getString("order_sn");
            String pay_money = bundle.getString("pay_money");
            order_num.setText("订单编号:   " + orderSn);
            price_tv.setText("¥" + pay_money);
            // getInfo takes no order number; orderSn is only passed on by sendMsg.
            mPresenter.getInfo();
        }

    }


    @Override
    protected void initInject() {
        // Injection through the activity component sets mPresenter via
        // YinlinInfoActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    public void initInfo(YinLianResultBean.DataBean data) {
        this.current = data;
        alipay_name_tv.setText("户名： " + data.ali_account_name);
        alipay_number_tv.setText("支付宝账号: " + data.ali_account);
        account_name_tv.setText("户名： " + data.bank_account_name);
        bank_tv.setText("银行： " + data.bank);
        branch_tv.setText("支行： " + data.bank_branch);
        card_number_tv.setText("卡号： " + data.bank_card_number);
    }

    @Override
    public void showMsg(String msg) {
        ToastUitl.showShort(msg);
    }
}
