/*
 * Runs the confirm-and-pay screen for a bargain item. On start it reads bargain_id and bar_code
 * from the intent and asks the presenter for the bargain details and the pay options.
 * initBarginInfo fills the product, cut and payable amounts and sets isZeroPay; getPayOptions
 * fills a grid whose clicks set selectAdBean. Pressing pay asks the presenter to create an order,
 * and initCreateOrderResult passes it to doPay, which picks zero pay, YinlinInfoActivity,
 * mini-program pay or presenter.payOrder. Alipay handler results and WechatPayEvent both end in
 * paySuccess, which posts a refresh event, may open the address or chat screen, and closes the
 * activity.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.content.Intent;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bm.library.PhotoView;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.AddressEvent;
import com.bratetra.jewelry.event.ChooseCouponEvent;
import com.bratetra.jewelry.event.OrderEvent;
import com.bratetra.jewelry.event.RefrashOrderListEvent;
import com.bratetra.jewelry.event.WechatPayEvent;
import com.bratetra.jewelry.helper.RxBus;
import com.bratetra.jewelry.mvp.home.activity.AddressConfrimActivity;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.mvp.mine.contract.BarginOrderDetailContract;
import com.bratetra.jewelry.mvp.mine.presenter.BarginOrderDetailPresenter;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.BarginCreateOrderBean;
import com.bratetra.jewelry.mvp.model.BarginInfoResultBean;
import com.bratetra.jewelry.mvp.model.OrderInfoBean;
import com.bratetra.jewelry.mvp.model.PayOptionsBean;
import com.bratetra.jewelry.mvp.model.PayResult;
import com.bratetra.jewelry.mvp.model.WechatPayBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.SmallPayUtil;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.WxUtils;
import com.bratetra.jewelry.widget.NoScrollGridView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class BarginConfirmOrderActivity extends BaseActivity<BarginOrderDetailPresenter> implements BarginOrderDetailContract.View {
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_product_image)
    ImageView ivProductImage;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.have_address)
    RelativeLayout haveAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_change)
    Button btnChange;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_roodId)
    TextView tvRoodId;

    @BindView(R.id.btn_pay_now)
    Button mBtnPayNow;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;

    @BindView(R.id.cut_num_tv)
    TextView cut_num_tv;
    @BindView(R.id.cut_money_tv)
    TextView cut_money_tv;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.pay_method_ll)
    LinearLayout pay_method_ll;

    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.paymethods_ngv)
    NoScrollGridView paymethods_ngv;
    @BindView(R.id.rb_ali_pay)
    RadioButton rbAliPay;
    @BindView(R.id.rb_wechat_pay)
    RadioButton rbWechatPay;
    @BindView(R.id.small_program_pay)
    RadioButton small_program_pay;
    @BindView(R.id.rb_service_pay)
    RadioButton rbServicePay;
    @BindView(R.id.rg_pay_radioGroup)
    RadioGroup rg_pay_radioGroup;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout ll_bottom_layout;

    @BindView(R.id.photo_view)
    PhotoView photoView;

    /**
     * Pay method id used when no option is selected, passed to payOrder, and checked in
     * paySuccess, where 1 routes to customer chat; nothing in this class assigns it after this
     * initial value.
     */
    private int payType = 1;
    private int orderStatus = 0;
    private int sumbitStatus = 0;
    private String orderSn;

    private int bargain_id;
    private String bar_code;
    private int addressId;

    /**
     * Value put in Message.what for the Alipay result posted from the payment thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built without a Looper argument, so it is bound to the thread that creates the activity (the
     * main thread); handleMessage can therefore show toasts and call paySuccess, which touches
     * views and finishes the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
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
    /**
     * Customer-service name, id and icon passed to CustomerChatActivity in paySuccess when payType
     * is 1.
     */
    private String kf_name;
    private String kf_id;
    private String icon;
    /**
     * Bargain details from initBarginInfo; null until they arrive, and while null the pay button
     * does nothing.
     */
    private BarginInfoResultBean.DataBean cbarginInfoResultBean;
    /**
     * Set by initResult; decides whether doPay calls doZeroPay and which route paySuccess takes.
     */
    private boolean isZeroPay = false;

    /**
     * Starts this screen; both extras are read back in initEventAndData under the same keys.
     */
    public static void open(Context context, int bargain_id, String bar_code) {
        Intent intent = new Intent(context, BarginConfirmOrderActivity.class);
        intent.putExtra("bargain_id", bargain_id);
        intent.putExtra("bar_code", bar_code);
        IntentUtil.startActivity(context, intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_order_bargin;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        // Without extras the bargain details are never fetched, so cbarginInfoResultBean stays
        // null and the pay button has no effect, but the pay options below are still loaded.
        if (getIntent().getExtras() != null) {
            bargain_id = getIntent().getIntExtra("bargain_id", 0);
            bar_code = getIntent().getStringExtra("bar_code");
            mPresenter.getBarginInfo(bargain_id,bar_code);
        }
        mPresenter.getPayOptions();
    }

    @Override
    public void initBarginInfo(BarginInfoResultBean.DataBean cbarginResultBean) {
        this.cbarginInfoResultBean=cbarginResultBean;
        initResult(cbarginResultBean);
    }

    /**
     * Expects bargain_info and assistor_list to be non-null, since both are dereferenced directly.
     */
    private void initResult(BarginInfoResultBean.DataBean result) {
        ImageManager.displayCircleConrner5(mContext, result.bargain_info.cover_img + "", ivProductImage);

        tvProductTitle.setText(result.bargain_info.product_name + "");
        tvMoney.setText("¥"+result.bargain_info.goods_price);
        // The helper count is the size of assistor_list, e.g. 3 entries show "（ 3个好友帮我砍价 ）".
        cut_num_tv.setText("（ "+result.assistor_list.size()+"个好友帮我砍价 ）");
        cut_money_tv.setText("-¥"+result.bargain_info.total_cut_money);

        // Both prices arrive as strings and must parse as numbers. For example, goods_price
        // "199.00" with total_cut_money "50.00" shows "¥149.00", because the shown difference is
        // taken in decimal.
        Double total = Double.parseDouble(result.bargain_info.goods_price);
        Double minus = Double.parseDouble(result.bargain_info.total_cut_money);
        //砍价后应付金额不大于0时为零元支付
        if (total - minus <= 0) {
            tvPayMoney.setText("¥ 0");
            pay_method_ll.setVisibility(View.GONE);
            isZeroPay = true;
        } else {
            tvPayMoney.setText("¥"+new BigDecimal(result.bargain_info.goods_price).subtract(new BigDecimal(result.bargain_info.total_cut_money)).toPlainString());
            pay_method_ll.setVisibility(View.VISIBLE);
            isZeroPay = false;
        }

    }

    /**
     * Posts RefrashOrderListEvent on RxBus so order lists reload, then routes: zero pay opens the
     * address confirm page when the order has no address (addressId 0); otherwise payType 1 opens
     * customer chat for the order, and any other type opens the address page when addressId is 0.
     */
    @Override
    public void paySuccess() {
        RxBus.getDefault().post(new RefrashOrderListEvent());
        if (isZeroPay) {
            ToastUitl.show("支付成功", Toast.LENGTH_SHORT);
            if (addressId == 0)//没有选地址页
                AddressConfrimActivity.open(mContext, orderSn);
        } else {
            if (1 == payType) {//跳到客服页
                // The last argument drops the leading "¥" from the shown amount, so "¥149.00" is
                // passed as "149.00".
                CustomerChatActivity.open(this, -1, orderSn, kf_name, kf_id, 0, icon, "订单号: "+orderSn,tvPayMoney.getText().toString().trim().substring(1));
            } else {
                if (addressId == 0)//没有选地址页
                    AddressConfrimActivity.open(mContext, orderSn);
            }
        }

        // Reached on every branch, so each successful payment closes this screen.
        finish();
    }


    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; result.code is
     * passed as the order string, true lets the SDK show its loading view, and the result map is
     * sent to mHandler to be handled on the main thread.
     */
    @Override
    public void alipaySuccess(final AlipayBean.DataBean result) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(BarginConfirmOrderActivity.this);
                Map<String, String> result2 = alipay.payV2(result.code, true);

                // The raw result map travels in msg.obj; handleMessage wraps it in PayResult to
                // read status and memo.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result2;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调起支付宝支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * On success == 1 the server's order_arr fields are copied into a PayReq and sent through the
     * shared WxUtils.api; this class then treats a WechatPayEvent as completion (see
     * wecathPayEvent). Any other success value only shows a failure toast.
     */
    @Override
    public void wechatPaySuccess(WechatPayBean.DataBean wechatResult) {
        if (wechatResult.success == 1) {//成功
            IWXAPI api = WxUtils.api;
            PayReq request = new PayReq();
            request.appId = wechatResult.order_arr.appid;
            request.partnerId = wechatResult.order_arr.partnerid;
            request.prepayId = wechatResult.order_arr.prepayid;
            request.packageValue = wechatResult.order_arr.packageX;
            request.nonceStr = wechatResult.order_arr.noncestr;
            // PayReq takes the timestamp as a string, so the numeric value is converted.
            request.timeStamp = String.valueOf(wechatResult.order_arr.timestamp);
            request.sign = wechatResult.order_arr.sign;
            request.extData = "OrderPay";
            api.sendReq(request);
        } else {
            ToastUitl.showLong("支付失败");
        }
    }

    /**
     * Keeps only options whose pay_status is 1, in server order, and preselects the first.
     * Example: ids 1, 2, 3 with statuses 0, 1, 1 keep ids 2 and 3 and preselect 2. With a null or
     * all-disabled list no adapter is set and selectAdBean stays null, so doPay falls back to
     * payType.
     */
    @Override
    public void getPayOptions(List<PayOptionsBean.DataBean> list) {
        List<PayOptionsBean.DataBean> payMenthodList = new ArrayList<PayOptionsBean.DataBean>();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (1 == list.get(i).getPay_status()) {//status为1生效
                    payMenthodList.add(list.get(i));
                }
            }
        }

        if (payMenthodList.size() > 0) {
            selectAdBean = payMenthodList.get(0);

            payMenthodAdapter = new CustomListAdapter(getApplicationContext(), payMenthodList);
            paymethods_ngv.setAdapter(payMenthodAdapter);
        }
    }

    /**
     * Adapter for the pay grid; created only in getPayOptions and redrawn by PayMethodClick.
     */
    private CustomListAdapter payMenthodAdapter = null;
    /**
     * Current pay option; rows compare against it by pay_id to draw the selected mark, and doPay
     * reads its pay_id to choose the payment route.
     */
    private PayOptionsBean.DataBean selectAdBean = null;

    /**
     * One grid row per pay option; a null list becomes an empty list so getCount returns 0.
     */
    private class CustomListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        public List<PayOptionsBean.DataBean> mList;

        public CustomListAdapter(Context context, List<PayOptionsBean.DataBean> aList) {
            this.mInflater = LayoutInflater.from(context);
            if (aList != null) {
                this.mList = aList;
            } else {
                this.mList = new ArrayList<PayOptionsBean.DataBean>();
            }
        }

        @Override
        public int getCount() {
            return this.mList.size();
        }

        @Override
        public Object getItem(int position) {
            return this.mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            int num = getCount();
            if (num == 0) {
                return null;
            }

            // Reuses recycled rows through the ViewHolder stored as the view tag, so findViewById
            // runs only when a row is first inflated.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.pay_method_item, null);
                holder = new ViewHolder();
                holder.pay_iv = convertView.findViewById(R.id.pay_iv);
                holder.pay_title_tv = convertView.findViewById(R.id.pay_title_tv);
                holder.pay_select_iv = convertView.findViewById(R.id.pay_select_iv);
                holder.ll_item_layout = convertView.findViewById(R.id.ll_item_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final PayOptionsBean.DataBean bean = this.mList.get(position);

            // Selection is matched by pay_id, not object identity, so after notifyDataSetChanged
            // exactly the rows with the chosen id show ic_pay_sel.
            if (selectAdBean != null && selectAdBean.getPay_id() == bean.getPay_id()) {
                holder.pay_select_iv.setImageResource(R.mipmap.ic_pay_sel);
            } else {
                holder.pay_select_iv.setImageResource(R.mipmap.ic_pay_empty);
            }

            // Ids 1 to 4 use fixed titles (4 reuses the WeChat icon and title); id 5 shows the
            // server's pay_name.
            switch (bean.getPay_id()) {
                case 1://联系客服支付
                    holder.pay_iv.setImageResource(R.mipmap.ic_customer_service);
                    holder.pay_title_tv.setText("联系客服支付");

                    break;
                case 2://微信支付
                    holder.pay_iv.setImageResource(R.mipmap.ic_pay_wechat);
                    holder.pay_title_tv.setText("微信支付");

                    break;
                case 3://支付宝支付
                    holder.pay_iv.setImageResource(R.mipmap.ic_pay_zhifubao);
                    holder.pay_title_tv.setText("支付宝支付");

                    break;
                case 4://微信小程序支付
                    holder.pay_iv.setImageResource(R.mipmap.ic_pay_wechat);
                    holder.pay_title_tv.setText("微信支付");
                    break;

                case 5:// 银联支付
                    holder.pay_iv.setImageResource(R.mipmap.yinlian);
                    holder.pay_title_tv.setText(bean.getPay_name()+"");
                    break;
            }

            // A new listener is bound on each redraw so it always carries the bean for this
            // position.
            holder.ll_item_layout.setOnClickListener(new PayMethodClick(bean));
            return convertView;
        }
    }

    public class ViewHolder {
        public ImageView pay_iv;
        public TextView pay_title_tv;
        public ImageView pay_select_iv;
        public LinearLayout ll_item_layout;
    }

    /**
     * Holds the option of one row; clicking makes it the selection and redraws every row so the
     * mark moves to it.
     */
    private class PayMethodClick implements View.OnClickListener {
        private PayOptionsBean.DataBean adBean;

        public PayMethodClick(PayOptionsBean.DataBean bean) {
            adBean = bean;
        }

        @Override
        public void onClick(View view) {
            selectAdBean = adBean;
            payMenthodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each radio-button case marks exactly one of the four buttons selected and clears the other
     * three.
     */
    @OnClick({R.id.iv_back, R.id.btn_change, R.id.tv_add_address, R.id.btn_pay_now,
            R.id.rb_ali_pay, R.id.rb_wechat_pay, R.id.small_program_pay, R.id.rb_service_pay, R.id.iv_product_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_change:
            case R.id.tv_add_address:
                // Addresses reach this screen only through AddressEvent, handled in
                // addressBackEvent.
                AddressManagerActivity.open(mContext, 1);
                break;
            case R.id.btn_pay_now:
                // Creates the order with the bargain's b_id and goods_id, the current addressId (0
                // when none was picked) and 0 as the last argument; the result returns through
                // initCreateOrderResult.
                if (cbarginInfoResultBean != null)
                    mPresenter.doCreateActivityOrder(cbarginInfoResultBean.bargain_info.b_id,cbarginInfoResultBean.bargain_info.goods_id,addressId,0);
                break;
            case R.id.rb_ali_pay:
                rbServicePay.setSelected(false);
                rbAliPay.setSelected(true);
                rbWechatPay.setSelected(false);
                small_program_pay.setSelected(false);
                break;
            case R.id.rb_wechat_pay:
                rbServicePay.setSelected(false);
                rbAliPay.setSelected(false);
                rbWechatPay.setSelected(true);
                small_program_pay.setSelected(false);
                break;
            case R.id.small_program_pay:
                rbServicePay.setSelected(false);
                rbAliPay.setSelected(false);
                rbWechatPay.setSelected(false);
                small_program_pay.setSelected(true);
                break;
            case R.id.rb_service_pay:
                rbServicePay.setSelected(true);
                rbAliPay.setSelected(false);
                rbWechatPay.setSelected(false);
                small_program_pay.setSelected(false);
                break;
            case R.id.iv_product_image:
                showBigImage();
                break;
        }
    }

    /**
     * Reset to 0 in doPay and passed to the mini-program and payOrder calls.
     */
    private int discountCouponId;

    @Override
    public void discountCouponSuccess(int couponId) {
    }

    @Override
    public void initOrderInfo(OrderInfoBean.DataBean orderBean) {

    }

    /**
     * Presenter callback after doCreateActivityOrder; payment starts only once the server has
     * returned an order.
     */
    @Override
    public void initCreateOrderResult(BarginCreateOrderBean.DataBean createOrderBean) {
        doPay(createOrderBean);
    }

    @Override
    public void rtdSuccess() {

    }


    private double amount_money;

    /**
     * Stores the order number, amount and address id from the server, then chooses a route.
     * Example: selected option id 3 falls to the default branch and calls payOrder(orderSn,
     * addressId, 0, payType); id 5 opens YinlinInfoActivity with the order number and amount.
     */
    private void doPay(BarginCreateOrderBean.DataBean createOrderBean) {
        orderSn = createOrderBean.order_sn;
        wantToPayMoney = createOrderBean.amount_money;
        discountCouponId=0;
        // Replaces any locally picked id with the order's address_id, so paySuccess decides about
        // the address page from what the server recorded.
        addressId=createOrderBean.address_id;


        if (isZeroPay) {
            mPresenter.doZeroPay(createOrderBean.order_sn, cbarginInfoResultBean.bargain_info.b_id);
        } else {
            // Falls back to payType when no pay options were loaded.
            int payId = this.selectAdBean != null ? this.selectAdBean.getPay_id() : payType;
            switch (payId) {
                case 5:
                    YinlinInfoActivity.open(this,orderSn,wantToPayMoney);
                    break;
                case 4://微信小程序支付
                    SmallPayUtil.doWxSmallProgramPay(getApplicationContext(), orderSn, wantToPayMoney,addressId,discountCouponId);
                    break;
                default:
                    mPresenter.payOrder(orderSn, addressId, discountCouponId, payType);
                    break;
            }

        }
    }

    /**
     * Shows the zoomable PhotoView overlay; tapping it hides the overlay again, and each call sets
     * a fresh click listener.
     */
    private void showBigImage() {
        photoView.enable();
        photoView.setVisibility(View.VISIBLE);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the address block and hides the add prompt (INVISIBLE keeps its space), and stores the
     * id used by the next order creation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressBackEvent(AddressEvent event) {
        haveAddress.setVisibility(View.VISIBLE);
        tvAddAddress.setVisibility(View.INVISIBLE);

        addressId = event.getAddressId();
        tvName.setText(event.getName());
        tvPhone.setText(event.getPhone());
        tvAddress.setText(event.getAddress());
    }

    /**
     * Any WechatPayEvent is taken as a completed payment, so paySuccess runs and the screen
     * closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wecathPayEvent(WechatPayEvent wechatPayEvent) {
        paySuccess();
    }

    boolean isNeedDump = false;

    /**
     * Requests details of the most recently created order; orderSn is null until doPay has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderEvent(OrderEvent orderEvent) {
        isNeedDump = true;
        mPresenter.getOrderDetail(orderSn);
    }

    /**
     * Amount string from the create-order response, forwarded to the YinlinInfoActivity and
     * mini-program routes.
     */
    private String wantToPayMoney = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseCouponEvent(ChooseCouponEvent chooseCouponEvent) {
    }

    /**
     * Logs both values and returns the money in the form "-%s >", e.g. money "10" gives "-10 >";
     * the title is only logged.
     */
    private String getCouponTetil(String title, String money) {
        LogUtils.e("chooseCouponEvent title:" + title + ",money:" + money);
        return String.format("-%s >", money);
    }
}
