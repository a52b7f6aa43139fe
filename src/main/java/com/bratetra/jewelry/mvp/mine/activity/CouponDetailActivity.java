/*
 * Shows one points-shop coupon and sends its exchange request. open puts the id into the intent,
 * and initEventAndData reads it back and asks the presenter for the coupon. The presenter answers
 * through initCoupon, which fills the views and replaces the stored id with the loaded one. The
 * confirm button passes whatever id is stored at that moment to exchangeNow.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.mine.contract.CouponDetailContract;
import com.bratetra.jewelry.mvp.mine.presenter.CouponDetailPresenter;
import com.bratetra.jewelry.mvp.model.IntegralDetailBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 积分商城优惠券详情: shows one points-shop coupon and exchanges it.
 */
public class CouponDetailActivity extends BaseActivity<CouponDetailPresenter> implements CouponDetailContract.View {
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * Holds the intent's id until initCoupon replaces it with the id in the loaded data; it is 0
     * when the intent carried none.
     */
    private int couponId;

    /**
     * The id travels under "discount_coupon_id"; loading and exchanging both use it.
     */
    public static void open(Context context, int discount_coupon_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("discount_coupon_id", discount_coupon_id);
        IntentUtil.startActivity(context, CouponDetailActivity.class, bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Falls back to 0 when the extra is missing, and that 0 is still sent to the presenter.
        couponId = getIntent().getIntExtra("discount_coupon_id", 0);
        mPresenter.getCouponData(couponId);
    }

    @OnClick({R.id.iv_back, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // Uses the id stored at click time, so a tap before initCoupon has run sends the
                // intent's id.
                mPresenter.exchangeNow(couponId);
                break;
        }
    }

    @Override
    public void initCoupon(IntegralDetailBean.DataBean data) {
        // A null answer leaves the views as laid out and keeps the intent's id.
        if (data == null) return;
        couponId = data.discount_coupon_id;
        ImageManager.displayCircleConrner5(mContext, data.img, iv_image);
        tv_title.setText(data.title);
        tv_content.setText(data.t_msg);
        // Numbers are joined into fixed Chinese labels; for example, want_integral 500 shows as
        // "500积分" and conversion_count 12 as "已兑换12张".
        tv_num.setText(data.want_integral + "积分");
        tv_count.setText("已兑换" + data.conversion_count + "张");
        tv_hint.setText("每人限兑" + data.astrict_num + "张");
    }
}
