/*
 * Binds the bargain detail screen's views to the fields of a BarginInfoActivity and routes taps on
 * five views to its single onViewClicked handler, then undoes all of it in unbind. The constructor
 * looks up each view by id in the source view and casts it to the field's type. It also stores the
 * clickable views a second time in private fields, so that unbind can detach their listeners
 * later. unbind may run only once: it clears the activity's fields, removes the listeners and
 * drops the target, and a second call throws.
 */
package com.bratetra.jewelry.mvp.bargin.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.countdownview.CountdownView;

/**
 * The type parameter lets this binding serve BarginInfoActivity or any subclass, with target typed
 * to that subclass.
 */
public class BarginInfoActivity_ViewBinding<T extends BarginInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so that unbind can still reach the view to remove its click
   * listener after the target's fields are nulled.
   */
  private View regular_tv;

  private View pay_tv;

  private View invite_tv;

  private View rule_ll;

  private View iv_back;

  public BarginInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each view that both fills a field and gets a click listener, so
    // each such view is looked up only once.
    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // TextView, naming the field in the message, so a layout that drops this id fails at bind
    // time.
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.cv_countdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cv_countdownView'", CountdownView.class);
    target.status_end_tv = Utils.findRequiredViewAsType(source, R.id.status_end_tv, "field 'status_end_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.regular_tv, "field 'regular_tv' and method 'onViewClicked'");
    target.regular_tv = Utils.castView(view, R.id.regular_tv, "field 'regular_tv'", TextView.class);
    regular_tv = view;
    // DebouncingOnClickListener filters out taps that follow right after another debounced tap, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.product_iv = Utils.findRequiredViewAsType(source, R.id.product_iv, "field 'product_iv'", ImageView.class);
    target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    target.product_price_tv = Utils.findRequiredViewAsType(source, R.id.product_price_tv, "field 'product_price_tv'", TextView.class);
    target.jinzhu_tv = Utils.findRequiredViewAsType(source, R.id.jinzhu_tv, "field 'jinzhu_tv'", TextView.class);
    target.users_num_tv = Utils.findRequiredViewAsType(source, R.id.users_num_tv, "field 'users_num_tv'", TextView.class);
    target.bargin_money_tv = Utils.findRequiredViewAsType(source, R.id.bargin_money_tv, "field 'bargin_money_tv'", TextView.class);
    target.next_bargin_tv = Utils.findRequiredViewAsType(source, R.id.next_bargin_tv, "field 'next_bargin_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'pay_tv' and method 'onViewClicked'");
    target.pay_tv = Utils.castView(view, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    pay_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_tv, "field 'invite_tv' and method 'onViewClicked'");
    target.invite_tv = Utils.castView(view, R.id.invite_tv, "field 'invite_tv'", TextView.class);
    invite_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.user_list_rv = Utils.findRequiredViewAsType(source, R.id.user_list_rv, "field 'user_list_rv'", RecyclerView.class);
    target.bagining_ll = Utils.findRequiredViewAsType(source, R.id.bagining_ll, "field 'bagining_ll'", LinearLayout.class);
    target.bagining_next_ll = Utils.findRequiredViewAsType(source, R.id.bagining_next_ll, "field 'bagining_next_ll'", LinearLayout.class);
    target.bargin_tip_tv = Utils.findRequiredViewAsType(source, R.id.bargin_tip_tv, "field 'bargin_tip_tv'", TextView.class);
    target.bagin_now_price_tv = Utils.findRequiredViewAsType(source, R.id.bagin_now_price_tv, "field 'bagin_now_price_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rule_ll, "field 'rule_ll' and method 'onViewClicked'");
    target.rule_ll = Utils.castView(view, R.id.rule_ll, "field 'rule_ll'", LinearLayout.class);
    rule_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialog_regular_tv = Utils.findRequiredViewAsType(source, R.id.dialog_regular_tv, "field 'dialog_regular_tv'", TextView.class);
    // The back button has no field on the activity; it is looked up only to receive a click
    // listener, so only the private iv_back keeps it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    iv_back = view;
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
    // A null target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_tv = null;
    target.cv_countdownView = null;
    target.status_end_tv = null;
    target.regular_tv = null;
    target.product_iv = null;
    target.product_name_tv = null;
    target.product_price_tv = null;
    target.jinzhu_tv = null;
    target.users_num_tv = null;
    target.bargin_money_tv = null;
    target.next_bargin_tv = null;
    target.pay_tv = null;
    target.invite_tv = null;
    target.user_list_rv = null;
    target.bagining_ll = null;
    target.bagining_next_ll = null;
    target.bargin_tip_tv = null;
    target.bagin_now_price_tv = null;
    target.rule_ll = null;
    target.dialog_regular_tv = null;

    // The listeners are removed through the views saved in this binding, which drops the views'
    // references to the anonymous listeners that hold the activity.
    regular_tv.setOnClickListener(null);
    regular_tv = null;
    pay_tv.setOnClickListener(null);
    pay_tv = null;
    invite_tv.setOnClickListener(null);
    invite_tv = null;
    rule_ll.setOnClickListener(null);
    rule_ll = null;
    iv_back.setOnClickListener(null);
    iv_back = null;

    // Clearing target marks this binding as unbound for the check at the top of unbind.
    this.target = null;
  }
}
