/*
 * Shows the progress of one order's refund or return. initEventAndData sets up a horizontal step
 * list and a three-column image grid, then asks the presenter for the refund record of the
 * order_sn that open put in the extras. The presenter answers through initRefundOrder, which fills
 * the text fields and derives both the step list and the bottom buttons from the same status value
 * (1 to 5). The left button cancels the application: cancelApplySuccess then posts
 * RefrashOrderListEvent and closes the page. The right button opens SubmitLogisticsActivity, and a
 * RefrashOrderRefundListEvent reloads the record for the stored orderSn.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.dao.OrderRefundStatusBean;
import com.bratetra.jewelry.event.RefrashOrderListEvent;
import com.bratetra.jewelry.event.RefrashOrderRefundListEvent;
import com.bratetra.jewelry.mvp.mine.adapter.OrderRefundImageAdapter;
import com.bratetra.jewelry.mvp.mine.adapter.StatusAdapter;
import com.bratetra.jewelry.mvp.mine.contract.OrderRefundContract;
import com.bratetra.jewelry.mvp.mine.presenter.OrderRefundPresenter;
import com.bratetra.jewelry.mvp.model.OrderRefundBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：退款/退货
 */
public class OrderRefundActivity extends BaseActivity<OrderRefundPresenter> implements OrderRefundContract.View {


    @BindView(R.id.rv_status)
    RecyclerView     rv_status;
    @BindView(R.id.rv_images)
    RecyclerView     rv_images;
    @BindView(R.id.refund_money)
    TextView         mRefundMoney;
    @BindView(R.id.tv_order_info)
    TextView         mTvOrderInfo;
    @BindView(R.id.iv_product_image)
    ImageView        mIvProductImage;
    @BindView(R.id.tv_product_title)
    TextView         mTvProductTitle;
    @BindView(R.id.tv_rood_id)
    TextView         mTvRoodId;
    @BindView(R.id.tv_money)
    TextView         mTvMoney;
    @BindView(R.id.tv_product_num)
    TextView         mTvProductNum;
    @BindView(R.id.tv_refund_content)
    TextView         mTvRefundContent;
    @BindView(R.id.tv_refund_logistics)
    TextView         mTvRefundLogistics;
    @BindView(R.id.btn_left)
    Button           mBtnLeft;
    @BindView(R.id.btn_right)
    Button           mBtnRight;
    @BindView(R.id.tv_refund_logistics_hint)
    TextView         logisticsHint;
    private StatusAdapter            statusAdapter;
    private OrderRefundImageAdapter  orderRefundImageAdapter;
    /**
     * Step labels in status order. initTopState maps status n to titles[n - 1], so the array
     * length (5) is also the number of steps and the index of the last one.
     */
    private String[]                 titles = {"提交申请", "客服审核", "提交单号", "平台收货", "退款完成"};
    /**
     * Set only from the launching intent's extras. The click actions and refrashEvent both reuse
     * it, so it stays null if the page was opened without extras.
     */
    private String                   orderSn;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_refund;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_status.setLayoutManager(linearLayoutManager);
        statusAdapter = new StatusAdapter();
        rv_status.setAdapter(statusAdapter);

        // The grid has three columns and its own vertical scrolling is switched off; the
        // horizontal override just defers to the default.
        rv_images.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return super.canScrollHorizontally();
            }
        });
        orderRefundImageAdapter = new OrderRefundImageAdapter();
        rv_images.setAdapter(orderRefundImageAdapter);

        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, and the fields keep their layout contents.
        if (bundle != null) {
            orderSn = bundle.getString("order_sn");
            mPresenter.getRefunData(orderSn);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    public static void open(Context context, String order_sn) {
        Bundle bundle = new Bundle();
        // This key must match the one read in initEventAndData.
        bundle.putString("order_sn", order_sn);
        IntentUtil.startActivity(context, OrderRefundActivity.class, bundle);
    }

    @Override
    public void initRefundOrder(OrderRefundBean.DataBean dataBean) {
        LogUtils.e("initRefundOrder:" + dataBean.status);
        mRefundMoney.setText(String.format("￥ %s", dataBean.practical_money));
        mTvOrderInfo.setText(String.format("订单编号：%s \n申请时间：%s \n支付金额：%s \n退换路径：%s", dataBean.order_sn, dataBean.apply_for_time, dataBean.pay_money, dataBean.refund_path));
        ImageManager.displayCircleConrner5(mContext, dataBean.icon_img, mIvProductImage);
        mTvProductTitle.setText(dataBean.title_name);
        mTvMoney.setText(String.format("￥%s", dataBean.goods_price));
        mTvProductNum.setText(String.format("x %d", dataBean.goods_num));
        // A live_room_id of 0 blanks the field instead of printing "直播间ID：0". Any other value,
        // e.g. 12, shows 直播间ID：12.
        if (dataBean.live_room_id == 0) {
            mTvRoodId.setText("");
        } else {
            mTvRoodId.setText(String.format("直播间ID：%d", dataBean.live_room_id));
        }

        mTvRefundContent.setText(dataBean.refund_content);
        mTvRefundLogistics.setText(String.format("%s\n%s", dataBean.express_com, dataBean.express_nu));
        // The step bar and the bottom buttons are both derived from dataBean.status here, while
        // the image grid takes the list as delivered.
        initTopState(dataBean.status);
        initRefundImgs(dataBean.refund_imgs);
        initBottomButton(dataBean.status);
    }

    @Override
    public void cancelApplySuccess() {
        // Posted before finish() so that subscribers to RefrashOrderListEvent learn of the
        // cancellation; this page then closes.
        EventBus.getDefault().post(new RefrashOrderListEvent());
        finish();
    }

    @OnClick({R.id.btn_left, R.id.btn_right, R.id.iv_back})
    public void onViewClicked(View view) {
        // Cancelling goes through the presenter, and the page closes only in cancelApplySuccess.
        // Submitting logistics opens another screen and leaves this one open.
        switch (view.getId()) {
            case R.id.btn_left:// 取消申请
                mPresenter.cancelApplyFor(orderSn);
                break;
            case R.id.btn_right:// 提交单号
                SubmitLogisticsActivity.open(this, orderSn);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initTopState(int status) {// 1提交申请 2客服审核 3提交单号 4平台收货 5退款完成
        List<OrderRefundStatusBean> list = new ArrayList<>();
        for (int i = 1; i <= titles.length; i++) {
            // For each step i, counted from 1: the first flag is true only for i = 1, the second
            // when i <= status, the fourth only for i = 5, and the fifth when i < status. With
            // status 3, steps 1–3 get the second flag and steps 1–2 the fifth. Status 0 sets
            // neither on any step, and any status of 5 or more marks every step.
            OrderRefundStatusBean orderRefundStatusBean = new OrderRefundStatusBean(1 == i, i > status ? false : true, titles[i - 1], i == titles.length, i < status);
            list.add(orderRefundStatusBean);
        }
        statusAdapter.setNewData(list);
        statusAdapter.notifyDataSetChanged();
    }

    private void initRefundImgs(List<String> imgList) {
        orderRefundImageAdapter.setNewData(imgList);
    }

    private void initBottomButton(int status) {// 1提交申请 2客服审核 3提交单号 4平台收货 5退款完成
        // Each case changes only the views it names; every other view keeps the state left by the
        // layout or by an earlier call, which matters because refrashEvent can run this again on
        // the same screen. Status 5 leaves visibilities alone and turns the left button into a
        // disabled 已退款 label on the color_b0 background. A status outside 1 to 5 changes nothing.
        switch (status) {
            case 1:
                mTvRefundLogistics.setVisibility(View.GONE);
                logisticsHint.setVisibility(View.GONE);
                break;
            case 2:

                mTvRefundLogistics.setVisibility(View.GONE);
                logisticsHint.setVisibility(View.GONE);
                mBtnRight.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTvRefundLogistics.setVisibility(View.VISIBLE);
                logisticsHint.setVisibility(View.VISIBLE);
                mBtnRight.setVisibility(View.GONE);
                break;
            case 4:
                mTvRefundLogistics.setVisibility(View.VISIBLE);
                logisticsHint.setVisibility(View.VISIBLE);
                mBtnLeft.setVisibility(View.GONE);
                mBtnRight.setVisibility(View.GONE);
                break;
            case 5:
                mBtnLeft.setEnabled(false);
                mBtnLeft.setClickable(false);
                mBtnLeft.setBackgroundColor(mContext.getResources().getColor(R.color.color_b0));
                mBtnLeft.setText("已退款");
                mBtnLeft.setTextColor(mContext.getResources().getColor(R.color.white_ff));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refrashEvent(RefrashOrderRefundListEvent event) {
        mPresenter.getRefunData(orderSn);
    }
}
