/*
 * Wires the bargain confirm-order screen's views into its activity. The constructor looks up each
 * required view in the given source view, casts it and stores it in a field of the target. For the
 * clickable views it also attaches a debouncing listener that forwards every click to
 * target.onViewClicked. Each clickable view is kept in a private field of this binder so unbind
 * can detach its listener later. unbind clears the target's fields, these listeners and the target
 * itself, and works once only: a second call throws IllegalStateException.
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
 * Generic in T so one binder can fill the fields of BarginConfirmOrderActivity or of any subclass
 * of it.
 */
public class BarginConfirmOrderActivity_ViewBinding<T extends BarginConfirmOrderActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards is the marker that the bindings were cleared.
   */
  protected T target;

  /**
   * This and the ten fields below each keep one view that got a click listener in the constructor,
   * so that unbind can remove it without looking the view up again.
   */
  private View view2131297842;

  private View view2131296483;

  private View view2131296971;

  private View view2131297411;

  private View view2131297695;

  private View view2131297416;

  private View view2131297410;

  private View view2131296482;

  private View view2131296517;

  private View view2131296938;

  private View view2131297504;

  /**
   * Every lookup is a required one: if an id is missing from source or has the wrong type, the
   * ButterKnife helper throws, and the quoted description (field and method names) goes into the
   * error message.
   */
  public BarginConfirmOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, because the view has to be stored here and also
    // cast into the target field.
    View view;
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    view2131297842 = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so
    // onViewClicked does not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same method; the activity tells the sources apart by the
        // id of v.
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_product_image, "field 'ivProductImage' and method 'onViewClicked'");
    target.ivProductImage = Utils.castView(view, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvRoodId = Utils.findRequiredViewAsType(source, R.id.tv_rood_id, "field 'tvRoodId'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    // The four payment radio buttons also route through onViewClicked, while their RadioGroup is
    // bound further down as a plain field with no listener.
    view = Utils.findRequiredView(source, R.id.rb_service_pay, "field 'rbServicePay' and method 'onViewClicked'");
    target.rbServicePay = Utils.castView(view, R.id.rb_service_pay, "field 'rbServicePay'", RadioButton.class);
    view2131297411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_program_pay, "field 'small_program_pay' and method 'onViewClicked'");
    target.small_program_pay = Utils.castView(view, R.id.small_program_pay, "field 'small_program_pay'", RadioButton.class);
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wechat_pay, "field 'rbWechatPay' and method 'onViewClicked'");
    target.rbWechatPay = Utils.castView(view, R.id.rb_wechat_pay, "field 'rbWechatPay'", RadioButton.class);
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ali_pay, "field 'rbAliPay' and method 'onViewClicked'");
    target.rbAliPay = Utils.castView(view, R.id.rb_ali_pay, "field 'rbAliPay'", RadioButton.class);
    view2131297410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.haveAddress = Utils.findRequiredViewAsType(source, R.id.haveAddress, "field 'haveAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_now, "field 'mBtnPayNow' and method 'onViewClicked'");
    target.mBtnPayNow = Utils.castView(view, R.id.btn_pay_now, "field 'mBtnPayNow'", Button.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here to the next lookup only fill target fields, so they need no private
    // field for unbinding.
    target.ll_bottom_layout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'll_bottom_layout'", LinearLayout.class);
    target.rg_pay_radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_pay_radioGroup, "field 'rg_pay_radioGroup'", RadioGroup.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.paymethods_ngv = Utils.findRequiredViewAsType(source, R.id.paymethods_ngv, "field 'paymethods_ngv'", NoScrollGridView.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
    target.cut_num_tv = Utils.findRequiredViewAsType(source, R.id.cut_num_tv, "field 'cut_num_tv'", TextView.class);
    target.cut_money_tv = Utils.findRequiredViewAsType(source, R.id.cut_money_tv, "field 'cut_money_tv'", TextView.class);
    target.pay_method_ll = Utils.findRequiredViewAsType(source, R.id.pay_method_ll, "field 'pay_method_ll'", LinearLayout.class);
    // The back icon and the coupon row have no target field; they are bound only for their click
    // listener, so unbind just removes the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onViewClicked'");
    view2131297504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the null check and every field clear act on the same reference.
    T target = this.target;
    // Guards against a second unbind, since this.target is set to null at the end of the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target's view fields lets the views be collected after the activity's layout is
    // gone, even if the activity object lives on.
    target.tvHint = null;
    target.tvAddAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.btnChange = null;
    target.tvAddress = null;
    target.ivProductImage = null;
    target.tvProductTitle = null;
    target.tvRoodId = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.tvPayMoney = null;
    target.rbServicePay = null;
    target.small_program_pay = null;
    target.rbWechatPay = null;
    target.rbAliPay = null;
    target.haveAddress = null;
    target.mBtnCancel = null;
    target.mBtnPayNow = null;
    target.ll_bottom_layout = null;
    target.rg_pay_radioGroup = null;
    target.tv_pay_type = null;
    target.paymethods_ngv = null;
    target.photoView = null;
    target.cut_num_tv = null;
    target.cut_money_tv = null;
    target.pay_method_ll = null;

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // activity reachable; removing it first and then dropping the view reference breaks both
    // links.
    view2131297842.setOnClickListener(null);
    view2131297842 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131297411.setOnClickListener(null);
    view2131297411 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
    view2131297410.setOnClickListener(null);
    view2131297410 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131297504.setOnClickListener(null);
    view2131297504 = null;

    // Nulling target last makes the guard above reject any later unbind call.
    this.target = null;
  }
}
