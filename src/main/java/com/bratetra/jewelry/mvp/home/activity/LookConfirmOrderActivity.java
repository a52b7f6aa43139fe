/*
 * Shows one order's deposit and status, lists the payment options the server marks as enabled, and
 * starts the payment route for the chosen option. Setup reads the order number from the intent and
 * asks the presenter for order info and pay options. The presenter answers through initInfo and
 * getPayOptions, which fill the fields that the pay button reads later: deposit amount, address id
 * and the selected option. Alipay results come back on a background thread and are handed to the
 * main thread through a Handler. WeChat completion arrives as a WechatPayEvent, and every success
 * path closes the screen.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.WechatPayEvent;
import com.bratetra.jewelry.mvp.mine.activity.YinlinInfoActivity;
import com.bratetra.jewelry.mvp.mine.contract.LookGoodConfirmContract;
import com.bratetra.jewelry.mvp.mine.presenter.LookGoodConfirmPresenter;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.LookGoodInfoResultBean;
import com.bratetra.jewelry.mvp.model.PayOptionsBean;
import com.bratetra.jewelry.mvp.model.PayResult;
import com.bratetra.jewelry.mvp.model.WechatPayBean;
import com.bratetra.jewelry.mvp.wallet.activity.OrderChargeActivity;
import com.bratetra.jewelry.mvp.wallet.activity.SetPayPassWordActivity;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.SmallPayUtil;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.WxUtils;
import com.bratetra.jewelry.widget.NoScrollGridView;
import com.bratetra.jewelry.widget.passwordinputdialog.PassWordDialog;
import com.bratetra.jewelry.widget.passwordinputdialog.impl.DialogCompleteListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View half of LookGoodConfirmContract: the injected presenter does the network work and calls the
 * overridden contract methods back with the results.
 */
public class LookConfirmOrderActivity extends BaseActivity<LookGoodConfirmPresenter> implements LookGoodConfirmContract.View{


    /**
     * Set as the what of the message posted from the Alipay thread; handleMessage does not check
     * it, so every posted message is treated as a pay result.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.shengyu_tv)
    TextView shengyu_tv;
    @BindView(R.id.    btn_pay_now)
    Button btn_pay_now;
    @BindView(R.id.dingjin_tv)
    TextView dingjin_tv;
    @BindView(R.id.paymethods_ngv)
    NoScrollGridView paymethods_ngv;
    /**
     * Order number from the "order_sn" extra; every presenter call and payment route below is
     * keyed by it.
     */
    private String orderSn;
    /**
     * Zero until initInfo copies address_id from the order info; it is forwarded unchanged to each
     * payment route.
     */
    private int addressId;


    private LookGoodInfoResultBean.DataBean cuBean;

    /**
     * Puts orderSn under "order_sn", the same key initEventAndData reads back.
     */
    public static void open(Context context, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("order_sn", orderSn);
        IntentUtil.startActivity(context, LookConfirmOrderActivity.class, bundle);
    }

    /**
     * Built during activity construction on the main thread, so handleMessage runs there and can
     * show toasts and call finish after the pay thread posts its result.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getMemo();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUitl.showShort("支付成功：" + resultInfo);
                paySuccess();
            } else {
                ToastUitl.showShort("支付失败：" + resultInfo);
            }
        }
    };
    @Override
    protected int getLayout() {
        return R.layout.activity_lookgood_confirm_order;
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            orderSn = bundle.getString("order_sn");
            mPresenter.getInfo(orderSn);
        }

        mPresenter.getPayOptions();

    }

    @Override
    protected void initInject() {
        // Must run before any presenter call; LookConfirmOrderActivity_MembersInjector sets
        // mPresenter here.
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void rtdSuccess() {

    }

    @Override
    public void paySuccess() {
        finish();
    }

    @Override
    public void alipaySuccess(AlipayBean.DataBean data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(LookConfirmOrderActivity.this);
                Map<String, String> result = alipay.payV2(data.code, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }

        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public void wechatPaySuccess(WechatPayBean.DataBean data) {
        // success == 1 means the server returned prepay data in order_arr; its fields are copied
        // into a PayReq, with the numeric timestamp turned into the String that PayReq uses.
        if (data.success == 1){
            IWXAPI api = WxUtils.api;
            PayReq req = new PayReq();
            req.appId = data.order_arr.appid;
            req.partnerId = data.order_arr.partnerid;
            req.prepayId = data.order_arr.prepayid;
            req.packageValue = data.order_arr.packageX;
            req.nonceStr = data.order_arr.noncestr;
            req.timeStamp = String.valueOf(data.order_arr.timestamp);
            req.sign = data.order_arr.sign;
            req.extData = "OrderPay";
            // sendReq returns at once; completion reaches this screen later through
            // wecathPayEvent.
            api.sendReq(req);

        }else {
            ToastUitl.showLong("支付失败");
        }
    }

    /**
     * Null until getPayOptions finds at least one enabled option; PayMethodClick refreshes it on
     * selection.
     */
    private CustomListAdapter payMenthodAdapter = null;
    /**
     * The option the pay button acts on; the adapter compares against it by pay_id to draw the
     * check mark.
     */
    private PayOptionsBean.DataBean selectAdBean = null;//选择的支付方式

    /**
     * Empty until initInfo sets it to order_deposit; passed as the amount to the password dialog
     * and the payment screens.
     */
    private String wantToPayMoney = "";
    @Override
    public void getPayOptions(List<PayOptionsBean.DataBean> dataBeans) {
        List<PayOptionsBean.DataBean> array = new ArrayList<>();
        if(dataBeans != null) {
            if(dataBeans.size() > 0) {
                for (int i = 0; i < dataBeans.size(); i++) {
                    PayOptionsBean.DataBean eachBean = dataBeans.get(i);
                    if(1 == eachBean.getPay_status()){
                        array.add(eachBean);
                    }
                }
                if(array.size() > 0) {
                    selectAdBean = array.get(0);
                    payMenthodAdapter = new CustomListAdapter(getApplicationContext(), array);
                    paymethods_ngv.setAdapter(payMenthodAdapter);
                }
            }

        }

    }

    @OnClick({R.id.btn_pay_now, R.id.iv_back,R.id.btn_cancel,R.id.customer_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_now:
                if (selectAdBean == null) {
                    break;
                }
                // Ids 1, 7, 4, 5 and 6 each open their own screen, dialog or helper; any other id,
                // such as 2 or 3, is sent to the presenter as a direct order payment for the
                // selected pay id.
                switch (selectAdBean.getPay_id()){
                    case 1:
                        CustomerChatActivity.open(this, "mstxtc_kf_13","客服");
                        break;
                    case 7:
//                        余额支付
                        showPassword(wantToPayMoney);
                        break;
                    case 4:
                        //小程序支付
                        SmallPayUtil.doLookGoodWxSmallProgramPay(getApplicationContext(), orderSn,wantToPayMoney,addressId,0);
                        break;
                    case 5:
                        //银联支付
                        YinlinInfoActivity.open(this,orderSn,wantToPayMoney);
                        break;
                    case 6:
                        //银行卡快捷支付 在线充值跳转
                        com.bratetra.jewelry.mvp.wallet.activity.OrderChargeActivity.open(this,orderSn,wantToPayMoney,addressId,0);
                        break;
                    default:
                        // The presenter call carries orderSn and addressId, so both must already
                        // be loaded by initInfo.
                        mPresenter.payOrder(orderSn,addressId,0,selectAdBean.getPay_id());
                        break;
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_cancel:
                mPresenter.cancerOrder(orderSn);
                break;
            // Falls through into default, which only breaks.
            case R.id.customer_iv:
                CustomerChatActivity.open(this, "mstxtc_kf_13","客服");
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wecathPayEvent(WechatPayEvent event) {
        paySuccess();

    }
    /**
     * Kept in a field so the completion listener can dismiss the same dialog it belongs to.
     */
    private PassWordDialog passWordDialog;
//支付密码
    private void showPassword(String wantTo) {

        int isSetPwd = (int) SPUtils.getInstance("login_data").getInt("is_set_pwd", 0);
        if (isSetPwd == 0){
            ToastUitl.showLong("请先设置支付密码");
            SetPayPassWordActivity.open(mContext);
            return;
        }
        passWordDialog = new PassWordDialog(mContext);
        passWordDialog.setMoney(wantTo);
        passWordDialog.setTitle("请输入支付密码");
        passWordDialog.setSubTitle("支付");
        passWordDialog.setCompleteListener(new DialogCompleteListener() {
            @Override
            public void dialogCompleteListener(String money, String pass) {

                passWordDialog.dismiss();
                mPresenter.payOrderByPass(orderSn,addressId,0,7,pass);



            }

        });
        passWordDialog.show();

    }
    @Override
    public void initInfo(LookGoodInfoResultBean.DataBean dataBean) {
        this.cuBean = dataBean;
        wantToPayMoney = dataBean.order_deposit;
        addressId = dataBean.address_id;
        shengyu_tv.setText(dataBean.order_status_msg_text + "");
        dingjin_tv.setText("¥" + dataBean.order_deposit);
        if (dataBean.pay_status == 1){
            ToastUitl.showShort("已支付成功");
            EventBus.getDefault().post(new WechatPayEvent());
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getInfo(orderSn);
    }

    /**
     * Caches one row's views in the row's tag so recycled rows skip findViewById.
     */
    public class ViewHolder {

        public ImageView pay_iv;
        public ImageView pay_select_iv;
        public TextView pay_title_tv;
        public LinearLayout ll_item_layout;
    }

    /**
     * Selecting a row only updates selectAdBean; notifyDataSetChanged redraws every row so the
     * check mark moves to the new pay_id.
     */
    private class PayMethodClick implements View.OnClickListener {
        private PayOptionsBean.DataBean adBean;

        public PayMethodClick(PayOptionsBean.DataBean adBean) {
            this.adBean = adBean;
        }

        public void onClick(View v) {
            selectAdBean = adBean;
            payMenthodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Draws each option row with its icon, name and selection mark.
     */
    private class CustomListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        public List<PayOptionsBean.DataBean> mList;

        public CustomListAdapter(Context context, List<PayOptionsBean.DataBean> list) {
            mInflater = LayoutInflater.from(context);
            // A null list becomes empty, so getCount is 0 instead of throwing.
            if (list != null) {
                mList = list;
            } else {
                mList = new ArrayList<>();
            }
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int arg0) {
            return mList.get(arg0);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getCount() == 0) return null;

            View view = convertView;
            ViewHolder h;
            // A recycled convertView already carries its ViewHolder, so only new rows inflate and
            // look up views.
            if (view == null) {

                view = mInflater.inflate(R.layout.look_good_pay_method_item, null);

                h = new ViewHolder();

                h.pay_iv = (ImageView) view.findViewById(R.id.pay_iv);
                h.pay_title_tv = (TextView) view.findViewById(R.id.pay_title_tv);
                h.pay_select_iv = (ImageView) view.findViewById(R.id.pay_select_iv);
                h.ll_item_layout = (LinearLayout) view.findViewById(R.id.ll_item_layout);


                view.setTag(h);
            } else {
                h = (ViewHolder) view.getTag();
            }

            PayOptionsBean.DataBean dataBean = mList.get(position);

            // Matches by pay_id, not object identity, so the mark follows the id even if the bean
            // instances differ.
            if (selectAdBean != null && selectAdBean.getPay_id() == dataBean.getPay_id()) {
                h.pay_select_iv.setImageResource(R.mipmap.ic_pay_sel);
            } else {
                h.pay_select_iv.setImageResource(R.mipmap.ic_pay_empty);
            }
            h.pay_title_tv.setText(dataBean.getPay_name() + "");
            // Ids 2 and 4 share the WeChat icon; an id not listed leaves the icon as it is.
            switch (dataBean.getPay_id()){
                case 2://微信支付
                case 4://微信支付
                    h.pay_iv.setImageResource(R.mipmap.ic_pay_wechat);

                    break;
                case 3://阿里支付
                    h.pay_iv.setImageResource(R.mipmap.ic_pay_zhifubao);
                    break;
                case 5://银联支付
                    h.pay_iv.setImageResource(R.mipmap.yinlian);
                    break;
                case 6://银行卡快捷支付
                    h.pay_iv.setImageResource(R.mipmap.bankquickpay);

                    h.pay_title_tv.setText(dataBean.getPay_name() + "");
                    break;
                case 7://余额支付
                    h.pay_iv.setImageResource(R.mipmap.walletpay);

                    h.pay_title_tv.setText(dataBean.getPay_name() + "");
                    break;
                case 1://客服
                    h.pay_iv.setImageResource(R.mipmap.ic_customer_service);

                    break;
                default:
                    break;
            }


            // Rebound on every call so a recycled row selects the option it now shows, not its
            // earlier one.
            h.ll_item_layout.setOnClickListener(new PayMethodClick(dataBean));

            return view;

        }
    }
}
