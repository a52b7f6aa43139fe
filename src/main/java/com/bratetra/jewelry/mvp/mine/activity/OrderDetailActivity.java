/*
 * Shows one order's detail screen and drives its actions. open packs the order number and an
 * optional notice id into the intent, and initEventAndData asks the presenter for the order. The
 * presenter's callback, initOrderInfo, fills the views and stores the order, its pay status and
 * its order status in fields. onViewClicked reads those fields to choose what each button does, so
 * taps before the first initOrderInfo see default values. Reminder success (rtdSuccess) and
 * RefrashOrderListEvent both reload the order through the same id-or-notice choice, while
 * paySuccess and onDestroy post events for other screens.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.RefrashOrderListEvent;
import com.bratetra.jewelry.event.UpdateMessageEvent;
import com.bratetra.jewelry.mvp.home.activity.AddressConfrimActivity;
import com.bratetra.jewelry.mvp.mine.contract.OrderDetailContract;
import com.bratetra.jewelry.mvp.mine.presenter.OrderDetailPresenter;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.OrderInfoBean;
import com.bratetra.jewelry.mvp.model.PayOptionsBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.mvp.model.WechatPayBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    @BindView(R.id.order_state_s)
    TextView mOrderStateS;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_order_logistics)
    TextView mTvOrderLogistics;
    @BindView(R.id.iv_product_image)
    ImageView mIvProductImage;
    @BindView(R.id.tv_product_title)
    TextView mTvProductTitle;
    @BindView(R.id.tv_rood_id)
    TextView mTvRoodId;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.order_goods_num)
    TextView mOrderGoodsNum;
    @BindView(R.id.tv_order_coupon)
    TextView mTvOrderCoupon;
    @BindView(R.id.tv_order_price)
    TextView mTvOrderPrice;
    @BindView(R.id.tv_order_info)
    TextView mTvOrderInfo;
    @BindView(R.id.btn_order_refund)
    Button mBtnLift;
    @BindView(R.id.btn_evaluate)
    Button mBtnRight;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout mLlBottomLayout;
    @BindView(R.id.rl_logistics_layout)
    RelativeLayout rl_logistics_layout;
    @BindView(R.id.buchong_address_tv)
    TextView buchong_address_tv;


    /**
     * payStatus and orderStatus mirror data.pay_status and data.order_status from the latest
     * initOrderInfo, and both stay 0 until that runs.
     */
    private int payStatus;
    private String orderSn;
    /**
     * Latest order from the presenter, null until initOrderInfo runs; the refund and comment
     * clicks dereference it.
     */
    private OrderInfoBean.DataBean data;
    private int orderStatus;
    /**
     * -1 means the screen was opened without a transaction notice; any other value selects the
     * two-argument getOrderDetail on every load.
     */
    private int transactionNoticeId;

    /**
     * Opens the detail without a notice by passing the -1 sentinel.
     */
    public static void open(final Context context, final String order_sn) {
        open(context,-1,order_sn);
    }
    /**
     * Both values go into the Bundle under the keys that initEventAndData reads back, so the key
     * strings must match there.
     */
    public static void open(final Context context, final int transactionNoticeId, String order_sn) {
        final Bundle bundle = new Bundle();
        bundle.putString("order_sn", order_sn);
        bundle.putInt("extra_transaction_notice_id", transactionNoticeId);
        IntentUtil.startActivity(context, OrderDetailActivity.class, bundle);
    }

    @Override
    protected void initEventAndData() {

        // With no extras at all nothing is requested, and the screen stays unfilled.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderSn = extras.getString("order_sn");
            // Defaulting to -1 makes a missing extra behave like the single-argument open.
            transactionNoticeId = extras.getInt("extra_transaction_notice_id",-1);
            if (-1 == transactionNoticeId){
                mPresenter.getOrderDetail(orderSn);
            }else {
                mPresenter.getOrderDetail(transactionNoticeId,orderSn);
            }
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUserInfo(UserInfoBean.DataBean dataBean) {

    }

    @Override
    public void getPayOptions(List<PayOptionsBean.DataBean> dataBeanList) {

    }


    /**
     * Order status drives most branches, and visibility is set in several passes where later
     * passes override earlier ones for the same view. For example, status -10 hides
     * rl_logistics_layout first, but a non-empty receiving_name makes the address branch below
     * show it again.
     */
    @Override
    public void initOrderInfo(final OrderInfoBean.DataBean data) {
        this.data = data;
        payStatus = data.pay_status;
        orderStatus = data.order_status;

        ImageManager.displayCircleConrner5(mContext, data.icon_img, mIvProductImage);
        mTvProductTitle.setText(data.title_name);
        // A room id of 0 clears the label instead of showing an id.
        if (data.live_room_id==0){
            mTvRoodId.setText("");
        }else {
            mTvRoodId.setText(String.format("直播间ID：%d", data.live_room_id));
        }
        if (-10 == data.order_status){
            rl_logistics_layout.setVisibility(View.GONE);
            mLlBottomLayout.setVisibility(View.GONE);
        }
        // Status 10 shows the logistics link and both buttons. Status 60 hides them but keeps
        // their space (INVISIBLE), and the switch further down then removes both buttons (GONE).
        if (10 == data.order_status){
            mTvOrderLogistics.setVisibility(View.VISIBLE);
            mBtnLift.setVisibility(View.VISIBLE);
            mBtnRight.setVisibility(View.VISIBLE);
        }
        if (60 == data.order_status){
            mTvOrderLogistics.setVisibility(View.INVISIBLE);
            mBtnLift.setVisibility(View.INVISIBLE);
            mBtnRight.setVisibility(View.INVISIBLE);
        }
        // Every status other than -10, 10 and 60 shows both the logistics row and the bottom bar.
        if (data.order_status != 60 && data.order_status != 10 && data.order_status != -10){
            rl_logistics_layout.setVisibility(View.VISIBLE);
            mLlBottomLayout.setVisibility(View.VISIBLE);
        }
        // The address prompt appears only when no receiving name is set and the status is 20;
        // status 30 with an empty name, for example, hides it.
        if (TextUtils.isEmpty(data.receiving_name) && data.order_status==20){
            buchong_address_tv.setVisibility(View.VISIBLE);
        }else {
            buchong_address_tv.setVisibility(View.GONE);
        }
        //正在使用默认收货地址
        if (TextUtils.isEmpty(data.receiving_name)){
            // An empty receiving_name falls back to the default_ fields and hides the logistics
            // row, whatever the status checks above decided.
            mTvName.setText(data.default_receiving_name);
            mTvPhone.setText(data.default_receiving_phone);
            mTvAddress.setText(data.default_address_text);
            rl_logistics_layout.setVisibility(View.GONE);
        }else {
            mTvName.setText(data.receiving_name);
            mTvPhone.setText(data.receiving_phone);
            mTvAddress.setText(data.address);
            rl_logistics_layout.setVisibility(View.VISIBLE);
        }
        mOrderGoodsNum.setText(String.format("x %d", data.goods_num));
        // With no coupon (id 0) the coupon text keeps whatever the layout already shows.
        if (data.discount_coupon_id != 0){
            mTvOrderCoupon.setText(String.format("已选择 减￥ %s元", data.cut_money));
        }
        mTvMoney.setText(String.format("￥ %s", data.order_money));
        mTvOrderPrice.setText(String.format("￥ %s", data.amount_money));

        // A non-empty status message is shown with a success icon to its left; an empty one hides
        // the line.
        if (!TextUtils.isEmpty(data.order_status_msg_text)){
            mOrderStateS.setTextColor(getResources().getColor(R.color.color_66));
            mOrderStateS.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_order_success), null, null, null);
            mOrderStateS.setText(data.order_status_msg_text);
            mOrderStateS.setVisibility(View.VISIBLE);
        }else {
            mOrderStateS.setVisibility(View.GONE);
        }

        // The starting label is the one used for types 2 and 4, which leave it unchanged; any type
        // outside 1 to 7 gets the unknown label.
        String referrerName = "微信支付";
        switch (data.pay_type){
            case 1:
                referrerName = "联系客服支付";
                break;
            case 2:
                break;
            case 3:
                referrerName = "支付宝支付";
                break;
            case 4:
                break;
            case 5:
                referrerName = "转账支付";
                break;
            case 6:
                referrerName = "银行卡快捷支付";
                break;
            case 7:
                referrerName = "余额支付";
                break;
            default:
                referrerName = "未确定";
                break;
        }
        // Only pay_status 1 lists the payment method and payment time. Any other value shows the
        // expiry time instead and recolors the right button.
        if (data.pay_status == 1){
            mTvOrderInfo.setText(String.format("订单编号：%s\n创建时间：%s\n支付方式：%s \n支付时间：%s", data.order_sn,data.order_time,referrerName,(String.valueOf(data.pay_time))));
        }else {
            mBtnRight.setBackgroundColor(getResources().getColor(R.color.pay_success_color));
            mTvOrderInfo.setText(String.format("订单编号：%s\n创建时间：%s \n到期时间：%s",data.order_sn,data.order_time,data.expire_time));
        }

        // These defaults cover statuses that have no case below; status -10, for example, keeps
        // both default labels even though its bottom bar was hidden above.
        String leftStr = "申请退款";
        String rightStr = "评价完成";
        switch (data.order_status){
            case 10:
                leftStr = "取消订单";
                rightStr = "去支付";
                break;
            case 20:
                rightStr = "提醒发货";
                break;
            case 30:
                rightStr = "确认收货";
                break;
            case 40:
                rightStr = "去评价";
                break;
            case 50:
                // Status 50 hands off to the refund screen and finishes this one, yet the label
                // writes after the switch still run on the closing views.
                mBtnRight.setVisibility(View.GONE);
                OrderRefundActivity.open(mContext,orderSn);
                finish();
                leftStr = "取消退款";
                break;
            case 60:
                mBtnLift.setVisibility(View.GONE);
                mBtnRight.setVisibility(View.GONE);
                break;
            // Status 80 greys the right button and makes both buttons ignore taps while leaving
            // them visible.
            case 80:
                mBtnRight.setBackgroundColor(getResources().getColor(R.color.color_b0));
                mBtnRight.setClickable(false);
                mBtnLift.setClickable(false);
                break;
        }
        mBtnLift.setText(leftStr);
        mBtnRight.setText(rightStr);
    }

    /**
     * Tells order lists to refresh and leaves a sticky UpdateMessageEvent for subscribers that
     * register later, then closes.
     */
    @Override
    public void paySuccess() {
        EventBus.getDefault().post(new RefrashOrderListEvent());
        EventBus.getDefault().postSticky(new UpdateMessageEvent());
        finish();
    }

    /**
     * Posted on every destroy, including after paySuccess, so the stored sticky event is replaced
     * by a fresh one each time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().postSticky(new UpdateMessageEvent());
    }

    @Override
    public void alipaySuccess(AlipayBean.DataBean dataBean) {

    }

    @Override
    public void wechatPaySuccess(WechatPayBean.DataBean dataBean) {

    }

    /**
     * Reloads the order so the screen shows its new state, using the same notice-id choice as the
     * first load.
     */
    @Override
    public void rtdSuccess() {
        if (-1 == transactionNoticeId){
            mPresenter.getOrderDetail(orderSn);
        }else {
            mPresenter.getOrderDetail(transactionNoticeId,orderSn);
        }
    }

    @Override
    public void discountCouponSuccess(int id) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * All five bound views route here. The action depends on the view id and, for the right
     * button, on orderStatus from the last initOrderInfo.
     */
    @OnClick({R.id.iv_back, R.id.tv_order_logistics, R.id.btn_order_refund, R.id.btn_evaluate,R.id.buchong_address_tv})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Order lists are told to refresh before the screen closes.
                EventBus.getDefault().post(new RefrashOrderListEvent());
                finish();
                break;
            case R.id.tv_order_logistics:
                LogisticsActivity.open(mContext, orderSn);
                break;
            case R.id.btn_order_refund:
                // Taps at status 10 are ignored. Otherwise data must already be set, because
                // data.order_sn is read.
                if (orderStatus==10) return;
                ApplyForRefundActivity.open(mContext,data.order_sn);
                break;
            case R.id.btn_evaluate:
                LogUtils.e("btn_evaluate payStatus:" + orderStatus);
                // Status 10 opens payment confirmation and closes this screen, 20 calls orderRtd,
                // 30 calls orderReceiving and 40 opens comments. Any other status does nothing.
                switch (orderStatus){
                    case 10:
                        ConfirmOrderActivity.open(this,orderSn);
                        finish();
                        break;
                    case 20:
                        mPresenter.orderRtd(orderSn);
                        break;
                    case 30:
                        mPresenter.orderReceiving(orderSn);
                        break;
                    case 40:
                        CommentActivity.open(mContext, data.order_sn);
                        break;

                }
                break;
            case R.id.buchong_address_tv:
                //补充地址
                AddressConfrimActivity.open(mContext,orderSn);
                // The screen closes after opening the address screen, so the updated address shows
                // only when the detail is opened again.
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Delivered on the main thread; reloads the order with the same notice-id choice as
     * initEventAndData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refrashEvent(RefrashOrderListEvent event){
        if (-1 == transactionNoticeId){
            mPresenter.getOrderDetail(orderSn);
        }else {
            mPresenter.getOrderDetail(transactionNoticeId,orderSn);
        }
    }
}
