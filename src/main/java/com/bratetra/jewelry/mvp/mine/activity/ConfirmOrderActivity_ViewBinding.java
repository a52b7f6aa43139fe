/*
 * Wires ConfirmOrderActivity to its layout. The constructor looks up each view field by id in
 * source and assigns it to the activity, then attaches a debounced click listener to each id in
 * CLICK_IDS that forwards the clicked view to onViewClicked. unbind undoes this by nulling the
 * fields and the listeners, and may be called only once. Because every lookup is required, the
 * constructor throws if source lacks any of these ids.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.NoScrollGridView;

/**
 * Binds ConfirmOrderActivity's fields and routes its eleven clickable views to onViewClicked.
 */
public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  /**
   * The order matches clickViews, so index i holds the view for CLICK_IDS[i]. The pay radio
   * buttons, the two order buttons and the product image are also bound as fields, so those views
   * are looked up twice.
   */
  private static final int[] CLICK_IDS = {R.id.iv_back, R.id.tv_add_address, R.id.btn_pay_now, R.id.btn_cancel,
      R.id.btn_change, R.id.rl_coupon, R.id.rb_wechat_pay, R.id.rb_ali_pay, R.id.rb_service_pay,
      R.id.small_program_pay, R.id.iv_product_image};

  /**
   * Null after unbind, which is how a second unbind is caught.
   */
  protected T target;

  /**
   * Kept so that unbind detaches listeners from the very views it set them on.
   */
  private View[] clickViews = new View[CLICK_IDS.length];

  public ConfirmOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rbWechatPay = Utils.findRequiredViewAsType(source, R.id.rb_wechat_pay, "field 'rbWechatPay'", RadioButton.class);
    target.rbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_ali_pay, "field 'rbAliPay'", RadioButton.class);
    target.rg_pay_radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_pay_radioGroup, "field 'rg_pay_radioGroup'", RadioGroup.class);
    target.small_program_pay = Utils.findRequiredViewAsType(source, R.id.small_program_pay, "field 'small_program_pay'", RadioButton.class);
    target.rbServicePay = Utils.findRequiredViewAsType(source, R.id.rb_service_pay, "field 'rbServicePay'", RadioButton.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvRoodId = Utils.findRequiredViewAsType(source, R.id.tv_rood_id, "field 'tvRoodId'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    target.mBtnPayNow = Utils.findRequiredViewAsType(source, R.id.btn_pay_now, "field 'mBtnPayNow'", Button.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    target.haveAddress = Utils.findRequiredViewAsType(source, R.id.have_address, "field 'haveAddress'", RelativeLayout.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", Button.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    target.ll_bottom_layout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'll_bottom_layout'", LinearLayout.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.paymethods_ngv = Utils.findRequiredViewAsType(source, R.id.paymethods_ngv, "field 'paymethods_ngv'", NoScrollGridView.class);
    // One listener per id. DebouncingOnClickListener drops rapid repeat clicks, so a quick double
    // tap on pay reaches onViewClicked once.
    for (int i = 0; i < CLICK_IDS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view itself is passed, so onViewClicked has to tell the eleven targets
          // apart from it.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of touching a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.tvHint = null;
    target.rbWechatPay = null;
    target.rbAliPay = null;
    target.rg_pay_radioGroup = null;
    target.small_program_pay = null;
    target.rbServicePay = null;
    target.ivProductImage = null;
    target.tvProductTitle = null;
    target.tvRoodId = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.tvCurrent = null;
    target.mBtnCancel = null;
    target.mBtnPayNow = null;
    target.tvPayMoney = null;
    target.tvOrderInfo = null;
    target.haveAddress = null;
    target.tvAddAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.btnChange = null;
    target.photoView = null;
    target.ll_bottom_layout = null;
    target.tv_pay_type = null;
    target.paymethods_ngv = null;

    // Listeners are removed before the references go, so no view keeps calling into a target whose
    // fields are now null.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }

    this.target = null;
  }
}
