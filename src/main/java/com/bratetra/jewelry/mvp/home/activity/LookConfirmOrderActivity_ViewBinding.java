/*
 * Connects LookConfirmOrderActivity's view fields and click handlers to its inflated layout. The
 * constructor looks up each required view, assigns the typed fields and routes clicks on the pay,
 * back, cancel and customer-service views to onViewClicked through debouncing listeners. unbind
 * reverses all of this once, clearing fields and listeners so the views stop referring to the
 * activity.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.NoScrollGridView;

/**
 * The target and the four clickable views are kept so unbind can undo exactly what the constructor
 * set.
 */
public class LookConfirmOrderActivity_ViewBinding<T extends LookConfirmOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the pay button so unbind can detach its listener.
   */
  private View view2131296517;

  private View view2131296938;

  private View view2131296482;

  private View view2131296698;

  public LookConfirmOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.shengyu_tv = Utils.findRequiredViewAsType(source, R.id.shengyu_tv, "field 'shengyu_tv'", TextView.class);
    // The message string names the field and method, so a missing view fails with a readable
    // error.
    view = Utils.findRequiredView(source, R.id.btn_pay_now, "field 'btn_pay_now' and method 'onViewClicked'");
    target.btn_pay_now = Utils.castView(view, R.id.btn_pay_now, "field 'btn_pay_now'", Button.class);
    view2131296517 = view;
    // DebouncingOnClickListener drops a repeat click arriving right after another, so a fast
    // double tap on pay calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dingjin_tv = Utils.findRequiredViewAsType(source, R.id.dingjin_tv, "field 'dingjin_tv'", TextView.class);
    target.paymethods_ngv = Utils.findRequiredViewAsType(source, R.id.paymethods_ngv, "field 'paymethods_ngv'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_iv, "method 'onViewClicked'");
    view2131296698 = view;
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
    // A second unbind call fails here because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shengyu_tv = null;
    target.btn_pay_now = null;
    target.dingjin_tv = null;
    target.paymethods_ngv = null;

    // Clearing each listener drops the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;

    this.target = null;
  }
}
