/*
 * Connects WalletDetailInfoActivity's fields to the views of its layout and routes clicks on five
 * views to onViewClicked. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it. Views that get a click handler are also kept in private fields so
 * that unbind can detach their listeners. unbind reverses all of this: it nulls every view field
 * on the activity, clears the five listeners and drops the target, after which the binding cannot
 * be used again.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class WalletDetailInfoActivity_ViewBinding<T extends WalletDetailInfoActivity> implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  protected T target;

  /**
   * Clickable views kept only for unbind. This field holds invite_tv, and the next four hold
   * regular_tv, iv_back, rule_ll and pay_tv, in that order.
   */
  private View view2131296922;

  private View view2131297457;

  private View view2131296938;

  private View view2131297574;

  private View view2131297284;

  @UiThread
  public WalletDetailInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails here rather than as a later null.
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.cv_countdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cv_countdownView'", CountdownView.class);
    target.status_end_tv = Utils.findRequiredViewAsType(source, R.id.status_end_tv, "field 'status_end_tv'", TextView.class);
    // Clickable views are first fetched untyped so the same reference can be cast for the field,
    // stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.regular_tv, "field 'regular_tv' and method 'onViewClicked'");
    target.regular_tv = Utils.castView(view, R.id.regular_tv, "field 'regular_tv'", TextView.class);
    view2131297457 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
    // main thread, has run, so a double tap does not run onViewClicked twice.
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
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_tv, "field 'invite_tv' and method 'onViewClicked'");
    target.invite_tv = Utils.castView(view, R.id.invite_tv, "field 'invite_tv'", TextView.class);
    view2131296922 = view;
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
    view2131297574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialog_regular_tv = Utils.findRequiredViewAsType(source, R.id.dialog_regular_tv, "field 'dialog_regular_tv'", TextView.class);
    // iv_back has no field on the activity, so only its listener is attached and the view kept.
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
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these fields are cleared, any later access to them in the activity sees null instead of
    // a view.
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

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
