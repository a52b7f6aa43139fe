/*
 * Attaches YinlinInfoActivity's layout to the activity for ButterKnife. The constructor fills the
 * eight labels that the activity writes in initEventAndData and initInfo. It routes clicks on the
 * back icon, send-message view, Alipay copy view and card copy view to the single
 * target.onViewClicked, which tells them apart by id. unbind clears the labels and listeners and
 * may be called only once.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class YinlinInfoActivity_ViewBinding<T extends YinlinInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the four view fields keeps one clickable view so unbind can remove its listener; in
   * declaration order they hold the back icon, send message, Alipay copy and card copy views.
   */
  private View view2131296938;

  private View view2131297668;

  private View view2131296330;

  private View view2131296559;

  public YinlinInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if order_num is missing or not a TextView, so a layout mismatch fails when the screen
    // is bound.
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.alipay_name_tv = Utils.findRequiredViewAsType(source, R.id.alipay_name_tv, "field 'alipay_name_tv'", TextView.class);
    target.alipay_number_tv = Utils.findRequiredViewAsType(source, R.id.alipay_number_tv, "field 'alipay_number_tv'", TextView.class);
    target.account_name_tv = Utils.findRequiredViewAsType(source, R.id.account_name_tv, "field 'account_name_tv'", TextView.class);
    target.bank_tv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bank_tv'", TextView.class);
    target.branch_tv = Utils.findRequiredViewAsType(source, R.id.branch_tv, "field 'branch_tv'", TextView.class);
    target.card_number_tv = Utils.findRequiredViewAsType(source, R.id.card_number_tv, "field 'card_number_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    // Each click target gets its own debouncing listener, so quick repeated taps on, say, send
    // message reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_msg, "method 'onViewClicked'");
    view2131297668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_copy, "method 'onViewClicked'");
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_copy_tv, "method 'onViewClicked'");
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.order_num = null;
    target.price_tv = null;
    target.alipay_name_tv = null;
    target.alipay_number_tv = null;
    target.account_name_tv = null;
    target.bank_tv = null;
    target.branch_tv = null;
    target.card_number_tv = null;

    // Removing each listener before dropping the reference stops these views from calling back
    // into the activity after unbinding.
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131297668.setOnClickListener(null);
    view2131297668 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;

    this.target = null;
  }
}
