/*
 * Connects WalletActivity to its layout with ButterKnife. The constructor stores the five balance
 * TextViews in the activity and attaches a DebouncingOnClickListener forwarding to onViewClicked
 * on five clickable views. Those clickable views are kept in private fields so unbind can remove
 * their listeners before nulling the activity fields and target.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class WalletActivity_ViewBinding<T extends WalletActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the iv_back view so unbind can clear its listener; the next four fields do the same for
   * detail_ll, password_ll, want_draw_tv and charge_tv.
   */
  private View view2131296938;

  private View view2131296727;

  private View view2131297277;

  private View view2131298119;

  private View view2131296577;

  public WalletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, naming the field in
    // the message.
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.account_balance_tv = Utils.findRequiredViewAsType(source, R.id.account_balance_tv, "field 'account_balance_tv'", TextView.class);
    target.redpack_balance_tv = Utils.findRequiredViewAsType(source, R.id.redpack_balance_tv, "field 'redpack_balance_tv'", TextView.class);
    target.wait_selettle_tv = Utils.findRequiredViewAsType(source, R.id.wait_selettle_tv, "field 'wait_selettle_tv'", TextView.class);
    target.promise_tv = Utils.findRequiredViewAsType(source, R.id.promise_tv, "field 'promise_tv'", TextView.class);
    // None of the clickable views has a field in the activity, so each is kept only here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_ll, "method 'onViewClicked'");
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_ll, "method 'onViewClicked'");
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.want_draw_tv, "method 'onViewClicked'");
    view2131298119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charge_tv, "method 'onViewClicked'");
    view2131296577 = view;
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
    // A second call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.money_tv = null;
    target.account_balance_tv = null;
    target.redpack_balance_tv = null;
    target.wait_selettle_tv = null;
    target.promise_tv = null;

    // Removing the listeners drops their captured reference to target.
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
    view2131298119.setOnClickListener(null);
    view2131298119 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;

    this.target = null;
  }
}
