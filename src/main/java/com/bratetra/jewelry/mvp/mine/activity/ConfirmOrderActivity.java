/*
 * Shows an order awaiting payment and carries it through the payment channel the user picks. At
 * startup the presenter is asked for order details, payment options and user info. Its view
 * callbacks fill the address, product, coupon and amount views, and cache the order number,
 * address id, coupon id and payable amount in fields. The pay button, the coupon row and the
 * password dialog read those fields later. The pay button dispatches on the selected option's
 * pay_id to another screen, the mini program, a wallet password dialog or presenter.payOrder,
 * while Alipay and WeChat results come back through presenter callbacks, a Handler and two event
 * buses and reach paySuccess, which refreshes order lists and routes to chat or address
 * confirmation before finishing.
 */
package com.bratetra.jewelry.mvp.mine.activity;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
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
import com.bratetra.jewelry.mvp.mine.contract.OrderDetailContract;
import com.bratetra.jewelry.mvp.mine.presenter.OrderDetailPresenter;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.OrderInfoBean;
import com.bratetra.jewelry.mvp.model.PayOptionsBean;
import com.bratetra.jewelry.mvp.model.PayResult;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.mvp.model.WechatPayBean;
import com.bratetra.jewelry.mvp.wallet.activity.OrderChargeActivity;
import com.bratetra.jewelry.mvp.wallet.activity.SetPayPassWordActivity;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.SmallPayUtil;
import com.bratetra.jewelry.utils.SpannableStringUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;
import com.bratetra.jewelry.utils.WxUtils;
import com.bratetra.jewelry.widget.NoScrollGridView;
import com.bratetra.jewelry.widget.passwordinputdialog.PassWordDialog;
import com.bratetra.jewelry.widget.passwordinputdialog.impl.DialogCompleteListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    /**
     * Tag put on Alipay result messages; mHandler never reads msg.what, so it only labels them.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.rb_wechat_pay)
    RadioButton rbWechatPay;
    @BindView(R.id.rb_ali_pay)
    RadioButton rbAliPay;
    @BindView(R.id.rg_pay_radioGroup)
    RadioGroup rg_pay_radioGroup;
    @BindView(R.id.small_program_pay)
    RadioButton small_program_pay;
    @BindView(R.id.rb_service_pay)
    RadioButton rbServicePay;


    @BindView(R.id.iv_product_image)
    ImageView ivProductImage;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.tv_rood_id)
    TextView tvRoodId;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_pay_now)
    Button mBtnPayNow;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;

    @BindView(R.id.have_address)
    RelativeLayout haveAddress;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_change)
    Button btnChange;
    @BindView(R.id.photo_view)
    PhotoView photoView;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout ll_bottom_layout;


    private String orderSn;
    /**
     * Customer-service chat nickname and account taken from the order, passed to the chat screen
     * after a payment with payType 1.
     */
    private String kf_name, kf_id;
    /**
     * Product image URL from the order, passed to the chat screen in paySuccess.
     */
    private String icon;
    /**
     * Set only when the pay button is pressed, and paySuccess reads it to choose between customer
     * chat (1) and the address step; channels 4, 5 and 6 leave the previous value, which starts at
     * 1.
     */
    private int payType = 1; // 1：客服支付 7：余额支付
    /**
     * 0 means no address is known; filled from the order's address, its default address or an
     * AddressEvent, and paySuccess opens address confirmation while it is still 0.
     */
    private int addressId;
    private int discountCouponId;//优惠券id
    /**
     * Parsed once in initOrderInfo and never lowered by coupons, so each chosen coupon is
     * subtracted from this original total, not from an earlier discounted figure.
     */
    private double amount_money;//实际支付的金额
    /**
     * Starts at 0 so that, until order details arrive, taps on the coupon row are ignored.
     */
    private int orderStatus = 0;//60:竞拍失败
    /**
     * Copied from submit_status; a value of 1 hides the address change button and blocks the
     * coupon picker.
     */
    private int sumbitStatus = 0;


    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;//支付方式
    @BindView(R.id.paymethods_ngv)
    NoScrollGridView paymethods_ngv; //支付方式


    private CustomListAdapter payMenthodAdapter = null;
    /**
     * Highlighted payment option, matched by pay_id; null until options load, and while null the
     * pay button does nothing.
     */
    private PayOptionsBean.DataBean selectAdBean = null;

    /**
     * 获取支付方式列表
     */
    public void getPayOptions(List<PayOptionsBean.DataBean> dataBeanList) {
        // Only options with pay_status 1 are offered; the rest are dropped before display.
        List<PayOptionsBean.DataBean> showPayBeanList = new ArrayList<>();
        if (dataBeanList != null && dataBeanList.size() > 0) {
            int len = dataBeanList.size();
            for (int i = 0; i < len; i++) {
                PayOptionsBean.DataBean adBean = dataBeanList.get(i);
                if (1 == adBean.getPay_status()) {
                    showPayBeanList.add(adBean);
                }
            }
        }
        // When no option qualifies, the grid keeps its previous adapter and selectAdBean is left
        // unchanged.
        if (showPayBeanList.size() > 0) {
            //默认选择第一档支付方式
            selectAdBean = showPayBeanList.get(0);
            //更新UI
            payMenthodAdapter = new CustomListAdapter(getApplicationContext(), showPayBeanList);
            paymethods_ngv.setAdapter(payMenthodAdapter);
        }
    }

    /**
     * 支付方式列表Adapter
     */
    private class CustomListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        public List<PayOptionsBean.DataBean> mList;

        /**
         * A null list becomes an empty one so getCount and getItem need no null checks; a non-null
         * list is kept by reference.
         */
        public CustomListAdapter(Context context, List<PayOptionsBean.DataBean> list) {
            mInflater = LayoutInflater.from(context);
            if (list != null) {
                mList = list;
            } else {
                mList = new ArrayList<PayOptionsBean.DataBean>();
            }
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            if (getCount() == 0) return null;
            ViewHolder holder;
            // Rows are recycled through the ViewHolder kept as the view tag, so each field is
            // rewritten for the new position below.
            if (view == null) {
                view = mInflater.inflate(R.layout.pay_method_item, null);
                holder = new ViewHolder();
                holder.pay_iv = (ImageView) view.findViewById(R.id.pay_iv);
                holder.pay_title_tv = (TextView) view.findViewById(R.id.pay_title_tv);
                holder.pay_select_iv = (ImageView) view.findViewById(R.id.pay_select_iv);
                holder.ll_item_layout = (LinearLayout) view.findViewById(R.id.ll_item_layout);
                view.setTag(holder);
            } else holder = (ViewHolder) view.getTag();

            // The selection mark compares pay_id, not object identity, so it still matches after a
            // fresh options list replaces the beans.
            final PayOptionsBean.DataBean adBean = mList.get(position);
            //标记当前选中的支付方式
            if (selectAdBean != null && selectAdBean.getPay_id() == adBean.getPay_id()) {
                holder.pay_select_iv.setImageResource(R.mipmap.ic_pay_sel);
            } else {
                holder.pay_select_iv.setImageResource(R.mipmap.ic_pay_empty);
            }
            // Ids 1 to 4 use fixed labels and icons, while 5, 6 and 7 show the server's pay_name;
            // 2 and 4 both display as WeChat, but the pay button sends 4 to the mini program.
            switch (adBean.getPay_id()) {
                case 1:
                    holder.pay_iv.setImageResource(R.mipmap.ic_customer_service);
                    holder.pay_title_tv.setText("联系客服支付");
                    break;
                case 2:
                case 4:
                    holder.pay_iv.setImageResource(R.mipmap.ic_pay_wechat);
                    holder.pay_title_tv.setText("微信支付");
                    break;
                case 3:
                    holder.pay_iv.setImageResource(R.mipmap.ic_pay_zhifubao);
                    holder.pay_title_tv.setText("支付宝支付");
                    break;
                case 7:
                    holder.pay_iv.setImageResource(R.mipmap.walletpay);
                    holder.pay_title_tv.setText(adBean.getPay_name() + "");
                    break;
                case 5:
                case 6:
                    holder.pay_iv.setImageResource(5 == adBean.getPay_id() ? R.mipmap.yinlian : R.mipmap.bankquickpay);
                    holder.pay_title_tv.setText(adBean.getPay_name() + "");
                    break;
            }

            // A new listener on each bind ties the row to the bean now at this position, since
            // recycled rows move between positions.
            holder.ll_item_layout.setOnClickListener(new PayMethodClick(adBean));

            return view;
        }
    }


    /**
     * 支付方式切换事件监听
     */
    private class PayMethodClick implements View.OnClickListener {
        private PayOptionsBean.DataBean adBean;

        public PayMethodClick(PayOptionsBean.DataBean adBean) {
            this.adBean = adBean;

        }

        @Override
        public void onClick(View view) {
            // Stores the choice, then redraws every row so the old row loses its mark and this one
            // gains it.
            selectAdBean = adBean;
            payMenthodAdapter.notifyDataSetChanged();

        }
    }

    /**
     * 存放 listTiem 控件
     */
    public class ViewHolder {
        public ImageView pay_iv;
        public TextView pay_title_tv;
        public ImageView pay_select_iv;
        public LinearLayout ll_item_layout;
    }

    /**
     * Routes every clickable control; the four radio buttons only toggle their selected state by
     * hand, keeping one marked, while payment itself follows selectAdBean from the grid.
     */
    @OnClick({R.id.iv_back, R.id.tv_add_address, R.id.btn_pay_now, R.id.btn_cancel, R.id.btn_change, R.id.rl_coupon, R.id.rb_wechat_pay, R.id.rb_ali_pay, R.id.rb_service_pay, R.id.small_program_pay, R.id.iv_product_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.small_program_pay:
                rbServicePay.setSelected(false);
                rbAliPay.setSelected(false);
                rbWechatPay.setSelected(false);
                small_program_pay.setSelected(true);
                break;
            case R.id.iv_product_image:
                showBigImage();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_change:
            case R.id.tv_add_address:
                // addressBackEvent is the handler here that updates addressId and the address
                // views from an AddressEvent.
                AddressManagerActivity.open(mContext, 1);
                break;
            case R.id.btn_pay_now:
                // Nothing happens until the options list has loaded and set a default selection.
                if (selectAdBean == null) break;
                int payId = selectAdBean.getPay_id();
                // Ids 5, 6 and 4 hand off to another screen or the mini program with the payable
                // amount string. Id 7 needs the wallet password. Every other id, including 2 and
                // 3, goes to presenter.payOrder with payType 1.
                switch (payId) {
                    case 5://银联支付
                        YinlinInfoActivity.open(ConfirmOrderActivity.this, orderSn, wantToPayMoney);
                        break;
                    case 6://充值
                        OrderChargeActivity.open(ConfirmOrderActivity.this, orderSn, wantToPayMoney, addressId, discountCouponId);
                        break;
                    case 4://小程序支付
                        SmallPayUtil.doWxSmallProgramPay(getApplicationContext(), orderSn, wantToPayMoney, addressId, discountCouponId);
                        break;
                    case 7: //余额支付
                        payType = 7;
                        showPassword(wantToPayMoney);
                        break;
                    default:
                        payType = 1;
                        mPresenter.payOrder(orderSn, addressId, discountCouponId, payType);
                        break;
                }
                break;
            case R.id.btn_cancel:
                mPresenter.cancerOrder(orderSn);
                break;
            case R.id.rb_wechat_pay:
                rbServicePay.setSelected(false);
                rbAliPay.setSelected(false);
                rbWechatPay.setSelected(true);
                small_program_pay.setSelected(false);
                break;
            case R.id.rb_ali_pay:
                rbServicePay.setSelected(false);
                rbAliPay.setSelected(true);
                rbWechatPay.setSelected(false);
                small_program_pay.setSelected(false);
                break;
            case R.id.rb_service_pay:
                rbServicePay.setSelected(true);
                rbAliPay.setSelected(false);
                rbWechatPay.setSelected(false);
                small_program_pay.setSelected(false);
                break;
            case R.id.rl_coupon:
                // Coupons can't be picked for a failed auction (60), before order details set
                // orderStatus (still 0), or once submit_status is 1.
                if (60 == orderStatus
                        || 0 == orderStatus
                        || 1 == this.sumbitStatus)
                    return;

                ChooseCouponActivity.open(mContext, orderSn);
                break;
        }
    }

    /**
     * Shows the full-size image that initOrderInfo preloaded into photoView; tapping it hides it
     * again.
     */
    private void showBigImage() {
        photoView.enable();
        photoView.setVisibility(View.VISIBLE);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initUserInfo(UserInfoBean.DataBean dataBean) {
        // Cached for the wallet balance check in showPassword; until it arrives, wallet payment
        // returns without doing anything.
        cUser = dataBean;
    }

    /**
     * order_sn is the only extra, read back in initEventAndData.
     */
    public static void open(Context context, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("order_sn", orderSn);
        IntentUtil.startActivity(context, ConfirmOrderActivity.class, bundle);
    }

    private PassWordDialog passWordDialog;
    private Disposable wechatPayDisposable;
    private UserInfoBean.DataBean cUser;

    @SuppressWarnings("unchecked")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getMemo();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                ToastUitl.showShort("支付成功：" + resultInfo);
                // Only the success status proceeds to paySuccess; any other status just shows the
                // message and leaves the screen open.
                paySuccess();
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                ToastUitl.showShort("支付失败：" + resultInfo);
            }
        }
    };

    @Override
    protected void initEventAndData() {
        // Without extras no order detail is requested, so orderSn stays null and the cached fields
        // keep their defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String orderSn = bundle.getString("order_sn");
            mPresenter.getOrderDetail(orderSn);
        }
        // These requests don't wait for the order detail; their results arrive in getPayOptions
        // and initUserInfo.
        mPresenter.getPayOptions();
        mPresenter.getUserInfo();
        // WeChat results posted on RxBus also reach paySuccess, besides the EventBus subscriber
        // wecathPayEvent; onDestroy disposes this subscription.
        wechatPayDisposable = RxBus.getDefault().toFlowable(WechatPayEvent.class).subscribe(new Consumer<WechatPayEvent>() {
            @Override
            public void accept(WechatPayEvent wechatPayEvent) throws Exception {
                paySuccess();
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void rtdSuccess() {

    }


    @Override
    public void initOrderInfo(OrderInfoBean.DataBean dataBean) {
        // Caches ids and status that the pay button, coupon row and paySuccess read later; orderSn
        // is replaced by the server's value.
        discountCouponId = dataBean.discount_coupon_id;
        orderStatus = dataBean.order_status;
        orderSn = dataBean.order_sn;
        kf_name = dataBean.kefu_im_nickname;
        kf_id = dataBean.kefu_im_account;
        icon = dataBean.icon_img;
        tvHint.setText(dataBean.order_status_msg_text);
        // Double.parseDouble throws if amount_money is not numeric; the raw string is kept
        // separately in wantToPayMoney.
        amount_money = Double.parseDouble(dataBean.amount_money); //实际支付的金额
        // The order's own address comes first, then the user's default address, and otherwise the
        // add-address prompt; in that last case addressId is not reset.
        if (dataBean.address_id != 0) {
            haveAddress.setVisibility(View.VISIBLE);
            tvAddAddress.setVisibility(View.INVISIBLE);
            addressId = dataBean.address_id;
            tvName.setText(dataBean.receiving_name);
            tvPhone.setText(dataBean.receiving_phone);
            tvAddress.setText(dataBean.address);
            if (1 == dataBean.submit_status) {
                btnChange.setVisibility(View.INVISIBLE);
            } else {
                btnChange.setVisibility(View.VISIBLE);
            }
        } else if (dataBean.default_address_id != 0) {
            haveAddress.setVisibility(View.VISIBLE);
            tvAddAddress.setVisibility(View.INVISIBLE);
            addressId = dataBean.default_address_id;
            tvName.setText(dataBean.default_receiving_name);
            tvPhone.setText(dataBean.default_receiving_phone);
            tvAddress.setText(dataBean.default_address_text);
            if (1 == dataBean.submit_status) {
                btnChange.setVisibility(View.INVISIBLE);
            } else {
                btnChange.setVisibility(View.VISIBLE);
            }
        } else {
            haveAddress.setVisibility(View.INVISIBLE);
            tvAddAddress.setVisibility(View.VISIBLE);
        }

        ImageManager.displayCircleConrner5(mContext, dataBean.icon_img, ivProductImage);
        Glide.with(mContext).load(dataBean.icon_img).into(photoView);
        tvProductTitle.setText(dataBean.title_name);
        if (dataBean.live_room_id > 0) {
            tvRoodId.setText(String.format("直播间ID：%d", dataBean.live_room_id));
        } else {
            tvRoodId.setText("");
        }
        tvMoney.setText(String.format("￥ %s", dataBean.order_money));
        tvNum.setText(String.format("x %d", dataBean.goods_num));
        // With a coupon already attached its discount is shown; otherwise the presenter counts
        // usable coupons and answers in discountCouponSuccess.
        if (dataBean.discount_coupon_id != 0) {//已选优惠券
            tvCurrent.setText(String.format("已选择 减￥ %s元", dataBean.cut_money));
        } else {//优惠券,判断优惠券数量
            mPresenter.discountCoupon(orderSn);
        }

        sumbitStatus = dataBean.submit_status;
        // Payable amount as the server's string; chooseCouponEvent may replace it with the
        // discounted value, and the pay channels send it on.
        wantToPayMoney = dataBean.amount_money;
        tvPayMoney.setText(String.format("￥ %s", dataBean.amount_money));
        tvOrderInfo.setText(String.format("订单编号：%s\n创建时间：%s", dataBean.order_sn, dataBean.order_time));

        // A failed auction hides the bottom buttons, the payment grid and its heading.
        if (60 == dataBean.order_status) {//竞拍失败
            ll_bottom_layout.setVisibility(View.GONE);
            paymethods_ngv.setVisibility(View.GONE);
            tv_pay_type.setVisibility(View.GONE);
        } else {
            ll_bottom_layout.setVisibility(View.VISIBLE);
            paymethods_ngv.setVisibility(View.VISIBLE);
            tv_pay_type.setVisibility(View.VISIBLE);
        }
        // Set only after an OrderEvent: if the refreshed order is paid (pay_status 1) but has no
        // address, the screen moves to address confirmation and closes.
        if (isNeedDump) {
            if (dataBean.address_id == 0 && dataBean.pay_status == 1) {
                // 支付成功
                AddressConfrimActivity.open(mContext, orderSn);
                finish();
            }
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressBackEvent(AddressEvent addressEvent) {
        // Overwrites addressId and the shown address; the change button keeps the visibility
        // initOrderInfo gave it.
        haveAddress.setVisibility(View.VISIBLE);
        tvAddAddress.setVisibility(View.INVISIBLE);
        addressId = addressEvent.getAddressId();
        tvName.setText(addressEvent.getName());
        tvPhone.setText(addressEvent.getPhone());
        tvAddress.setText(addressEvent.getAddress());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wecathPayEvent(WechatPayEvent event) {
        paySuccess();
    }

    boolean isNeedDump = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderEvent(OrderEvent event) {

        // Marks the next initOrderInfo as a post-payment refresh; if orderSn hasn't arrived yet
        // nothing is fetched and the flag stays set.
        isNeedDump = true;
        if (!TextUtils.isEmpty(orderSn)) {
            mPresenter.getOrderDetail(orderSn);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseCouponEvent(ChooseCouponEvent event) {
        // The coupon id is stored even while amount_money is still 0, and then the payable amount
        // isn't recomputed.
        discountCouponId = event.getId();
        LogUtils.e("chooseCouponEvent:" + event);
        String couponTetil = getCouponTetil(event.getTitle(), event.getMoney());
        tvCurrent.setText(couponTetil); //label: 展示选择优惠券的内容

        //当实际支付的金额存在
        if (amount_money > 0) {
            //获取优惠券的金额,然后从实际支付的金额减去优惠券金额,展示到界面上;
            String chooseCouponMoney = event.getMoney();
            //去掉首字符,然后取值
            chooseCouponMoney = chooseCouponMoney.substring(1);
            // Parses the money string after its first character. With amount_money 99.5 and a
            // remainder of "10", cMoney is 10, and the difference 89.5 goes through
            // Utils.doubleSave2 into wantToPayMoney and the label.
            double cMoney = Double.parseDouble(chooseCouponMoney);
            LogUtils.e("MONEY", "amount_money:" + amount_money + ",money:" + cMoney);
            wantToPayMoney = Utils.doubleSave2(amount_money - cMoney);
            tvPayMoney.setText(String.format("￥ %s", Utils.doubleSave2(amount_money - cMoney)));
        }

    }

    /**
     * title is only logged; the result wraps money, so "5" becomes "-5 >".
     */
    private String getCouponTetil(String title, String money) {
        LogUtils.e("chooseCouponEvent title:" + title + ",money:" + money);
        return String.format("-%s >", money);
    }

    private String wantToPayMoney = "";

    //输入密码
    private void showPassword(String money) {
        //判断余额是否足够
        if (TextUtils.isEmpty(money) || cUser == null) return;
        // Both strings must be numeric or parsing throws; e.g. an amount of 120 against a balance
        // of 100 stops here with a toast.
        double mMoney = Double.parseDouble(money);
        double myWallet = Double.parseDouble(cUser.my_wallet);
        if (mMoney > myWallet) {
            ToastUitl.showShort("钱包余额不足以支付");
            return;
        }

        //判断是否已经设定密码
        if (SPUtils.getInstance("login_data").getInt("is_set_pwd", 0) == 0) {
            ToastUitl.showLong("请先设置支付密码");
            SetPayPassWordActivity.open(mContext);
            return;
        }

        passWordDialog = new PassWordDialog(mContext);
        passWordDialog.setMoney(money);
        passWordDialog.setTitle("请输入支付密码");
        passWordDialog.setSubTitle("支付");
        passWordDialog.setCompleteListener(new DialogCompleteListener() {
            @Override
            public void dialogCompleteListener(String text, String pass) {
                passWordDialog.dismiss();
                // Wallet payment passes pay type 7 and the entered password; the amount shown in
                // the dialog is not part of this call.
                mPresenter.payOrderByPass(orderSn, addressId, discountCouponId, 7, pass);

            }
        });
        passWordDialog.show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void onDestroy() {
        // Releases the RxBus subscription so a later WechatPayEvent cannot call paySuccess on a
        // destroyed activity.
        if (wechatPayDisposable != null) {
            wechatPayDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void alipaySuccess(AlipayBean.DataBean dataBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result
        // map to mHandler for the UI work.
        Runnable alipayRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                Map<String, String> result = alipay.payV2(dataBean.code, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread alipayThread = new Thread(alipayRunnable);
        alipayThread.start();
    }

    @Override
    public void wechatPaySuccess(WechatPayBean.DataBean dataBean) {
        // Only success 1 launches WeChat; the payment outcome arrives later as a WechatPayEvent,
        // not in this method.
        if (dataBean.success == 1) {
            IWXAPI api = WxUtils.api;
            PayReq request = new PayReq();
            request.appId = dataBean.order_arr.appid;
            request.partnerId = dataBean.order_arr.partnerid;
            request.prepayId = dataBean.order_arr.prepayid;
            request.packageValue = dataBean.order_arr.packageX;
            request.nonceStr = dataBean.order_arr.noncestr;
            // PayReq takes timeStamp as a string, so the numeric value is converted.
            request.timeStamp = String.valueOf(dataBean.order_arr.timestamp);
            request.sign = dataBean.order_arr.sign;
            request.extData = "OrderPay"; // optional
            api.sendReq(request);
        } else {
            ToastUitl.showLong("支付失败");
        }

    }

    //支付成功
    @Override
    public void paySuccess() {
        // Screens listening on RxBus refresh their order lists before this one closes.
        RxBus.getDefault().post(new RefrashOrderListEvent());
        if (1 == payType) {
            // The amount is the payable label minus its first character, with trim applied before
            // substring, so "￥ 89.5" becomes " 89.5" and keeps its space.
            CustomerChatActivity.open(this, -1, orderSn, kf_name, kf_id, 0, icon, "订单号: " + orderSn, tvPayMoney.getText().toString().trim().substring(1));
        } else {
            // Non-chat payments go to address confirmation only when no address is known; the
            // activity finishes in both branches.
            if (addressId == 0) {
                AddressConfrimActivity.open(mContext, orderSn);
            }
        }
        finish();
    }

    //优惠券相关返回
    @Override
    public void discountCouponSuccess(int totals) {
        if (totals > 0) {
            LogUtils.e("优惠券 count:" + totals);
            // The count is colored from just after "有" up to "张": totals 3 gives "有3张优惠券可用" and
            // the range 1 to 2, which covers "3".
            String preTitle = "有" + totals + "张优惠券可用";
            tvCurrent.setText(SpannableStringUtils.setColorText(preTitle, getResources().getColor(R.color.color_ff74A),
                    preTitle.indexOf("有") + 1, preTitle.indexOf("张")));
        } else {
            LogUtils.e("优惠券 count:" + totals);
            tvCurrent.setText("暂无使用优惠券");
        }
    }
}
