/*
 * Connects an OrderRefundActivity to its inflated layout. The constructor looks up every annotated
 * view in source by id, casts it and stores it in the activity's fields, then attaches a
 * debouncing click listener to the left button, the right button and the back icon, each
 * forwarding to onViewClicked. The three clicked views are also kept here so that unbind can
 * detach their listeners. unbind nulls the activity's view fields, removes the listeners and drops
 * target; a second call throws IllegalStateException.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class OrderRefundActivity_ViewBinding<T extends OrderRefundActivity> implements Unbinder {
  protected T target;

  private View view2131296502;

  private View view2131296521;

  private View view2131296938;

  @UiThread
  public OrderRefundActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.rv_status = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rv_status'", RecyclerView.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.mRefundMoney = Utils.findRequiredViewAsType(source, R.id.refund_money, "field 'mRefundMoney'", TextView.class);
    target.mTvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'mTvOrderInfo'", TextView.class);
    target.mIvProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'mIvProductImage'", ImageView.class);
    target.mTvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'mTvProductTitle'", TextView.class);
    target.mTvRoodId = Utils.findRequiredViewAsType(source, R.id.tv_rood_id, "field 'mTvRoodId'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'mTvProductNum'", TextView.class);
    target.mTvRefundContent = Utils.findRequiredViewAsType(source, R.id.tv_refund_content, "field 'mTvRefundContent'", TextView.class);
    target.mTvRefundLogistics = Utils.findRequiredViewAsType(source, R.id.tv_refund_logistics, "field 'mTvRefundLogistics'", TextView.class);
    // One lookup serves both the mBtnLeft field and the click handler, so the description mentions
    // both.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'mBtnLeft' and method 'onViewClicked'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_left, "field 'mBtnLeft'", Button.class);
    // Kept only so that unbind can clear this listener.
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onViewClicked'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", Button.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.logisticsHint = Utils.findRequiredViewAsType(source, R.id.tv_refund_logistics_hint, "field 'logisticsHint'", TextView.class);
    // The back icon gets a listener but no field in the activity.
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
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check makes a repeated unbind fail instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_status = null;
    target.rv_images = null;
    target.mRefundMoney = null;
    target.mTvOrderInfo = null;
    target.mIvProductImage = null;
    target.mTvProductTitle = null;
    target.mTvRoodId = null;
    target.mTvMoney = null;
    target.mTvProductNum = null;
    target.mTvRefundContent = null;
    target.mTvRefundLogistics = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.logisticsHint = null;

    // The anonymous listeners capture target, so detaching them stops these views from keeping the
    // activity reachable.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
