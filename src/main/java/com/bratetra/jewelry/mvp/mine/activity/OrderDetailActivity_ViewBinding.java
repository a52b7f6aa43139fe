/*
 * Connects the order detail layout to OrderDetailActivity. The constructor looks up eighteen views
 * by id into the activity's fields and gives five of them debounced click listeners that all call
 * onViewClicked. unbind clears every field and listener, so the activity no longer holds the
 * views.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept in its own field only so unbind can remove its listener; iv_back
   * has no activity field and is reachable only through its field here.
   */
  private View view2131297934;

  private View view2131296512;

  private View view2131296490;

  private View view2131296543;

  private View view2131296938;

  /**
   * A missing id, or a view of the wrong class, makes the required lookups throw with the quoted
   * field or method description in the message, so the layout and the fields must stay in step.
   */
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mOrderStateS = Utils.findRequiredViewAsType(source, R.id.order_state_s, "field 'mOrderStateS'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // Views that are both a field and a click source are looked up once and then cast, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_order_logistics, "field 'mTvOrderLogistics' and method 'onViewClicked'");
    target.mTvOrderLogistics = Utils.castView(view, R.id.tv_order_logistics, "field 'mTvOrderLogistics'", TextView.class);
    view2131297934 = view;
    // Debounced so that rapid repeat taps do not each reach onViewClicked; the handler gets the
    // clicked view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'mIvProductImage'", ImageView.class);
    target.mTvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'mTvProductTitle'", TextView.class);
    target.mTvRoodId = Utils.findRequiredViewAsType(source, R.id.tv_rood_id, "field 'mTvRoodId'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mOrderGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'mOrderGoodsNum'", TextView.class);
    target.mTvOrderCoupon = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon, "field 'mTvOrderCoupon'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mTvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'mTvOrderInfo'", TextView.class);
    // The left button's field and listener share this one lookup, and the activity decides at tap
    // time whether to act.
    view = Utils.findRequiredView(source, R.id.btn_order_refund, "field 'mBtnLift' and method 'onViewClicked'");
    target.mBtnLift = Utils.castView(view, R.id.btn_order_refund, "field 'mBtnLift'", Button.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right button's action is chosen in the activity from the order status, not here.
    view = Utils.findRequiredView(source, R.id.btn_evaluate, "field 'mBtnRight' and method 'onViewClicked'");
    target.mBtnRight = Utils.castView(view, R.id.btn_evaluate, "field 'mBtnRight'", Button.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'mLlBottomLayout'", LinearLayout.class);
    target.rl_logistics_layout = Utils.findRequiredViewAsType(source, R.id.rl_logistics_layout, "field 'rl_logistics_layout'", RelativeLayout.class);
    // The address prompt is both a field, for toggling its visibility, and a click source.
    view = Utils.findRequiredView(source, R.id.buchong_address_tv, "field 'buchong_address_tv' and method 'onViewClicked'");
    target.buchong_address_tv = Utils.castView(view, R.id.buchong_address_tv, "field 'buchong_address_tv'", TextView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon gets only a listener, because the activity declares no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderStateS = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvOrderLogistics = null;
    target.mIvProductImage = null;
    target.mTvProductTitle = null;
    target.mTvRoodId = null;
    target.mTvMoney = null;
    target.mOrderGoodsNum = null;
    target.mTvOrderCoupon = null;
    target.mTvOrderPrice = null;
    target.mTvOrderInfo = null;
    target.mBtnLift = null;
    target.mBtnRight = null;
    target.mLlBottomLayout = null;
    target.rl_logistics_layout = null;
    target.buchong_address_tv = null;

    // Detaching the listeners means the views no longer reach the activity through the anonymous
    // listener classes.
    view2131297934.setOnClickListener(null);
    view2131297934 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    // Clearing target last marks this binding as spent.
    this.target = null;
  }
}
