/*
 * Wires a ChargeActivity instance to its layout. The constructor looks up each required view under
 * the given root view and stores it in the target's fields. Seven of those views also get a
 * debouncing click listener that forwards every click to the target's single onViewClicked
 * handler. unbind() undoes all of this exactly once: it clears the target's view fields, detaches
 * each listener and drops the stored view references. A second call throws IllegalStateException
 * because target is already null by then.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

@SuppressWarnings("ALL")
public class ChargeActivity_ViewBinding<T extends ChargeActivity> implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and nulled at the end of unbind(), which is
   * how a repeated unbind() is detected.
   */
  protected T target;

  /**
   * Holds the iv_back view, which the activity has no field for; it is kept here only so unbind()
   * can remove its listener.
   */
  private View view2131296938;

  /**
   * Each private view field holds a clickable view found in the constructor, so unbind() can later
   * detach the listener that view was given.
   */
  private View view2131296382;

  private View view2131296326;

  private View view2131296337;

  private View view2131296637;

  private View view2131296728;

  private View view2131297654;

  /**
   * source is the root view to search. Utils.findRequiredView fails with an exception quoting the
   * description text if the ID is absent, and the cast helpers fail the same way if the view has
   * the wrong widget type.
   */
  public ChargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same local view both fills the activity field and receives the listener, so the field
    // and the click source are one object.
    view = Utils.findRequiredView(source, R.id.addbankcard_ll, "field 'addbankcard_ll' and method 'onViewClicked'");
    target.addbankcard_ll = Utils.castView(view, R.id.addbankcard_ll, "field 'addbankcard_ll'", LinearLayout.class);
    view2131296326 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap yields a single
    // onViewClicked call carrying the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_info_ll, "field 'bankcard_info_ll' and method 'onViewClicked'");
    target.bankcard_info_ll = Utils.castView(view, R.id.bankcard_info_ll, "field 'bankcard_info_ll'", LinearLayout.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener, so they are fetched and typed in one step.
    target.bank_iv = Utils.findRequiredViewAsType(source, R.id.bank_iv, "field 'bank_iv'", ImageView.class);
    target.bankcard_info_tv = Utils.findRequiredViewAsType(source, R.id.bankcard_info_tv, "field 'bankcard_info_tv'", TextView.class);
    target.draw_money_et = Utils.findRequiredViewAsType(source, R.id.draw_money_et, "field 'draw_money_et'", EditText.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_draw_tv, "field 'all_draw_tv' and method 'onViewClicked'");
    target.all_draw_tv = Utils.castView(view, R.id.all_draw_tv, "field 'all_draw_tv'", TextView.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'onViewClicked'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_card_ll, "field 'select_card_ll' and method 'onViewClicked'");
    target.select_card_ll = Utils.castView(view, R.id.select_card_ll, "field 'select_card_ll'", LinearLayout.class);
    view2131297654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.close_select_card_iv = Utils.findRequiredViewAsType(source, R.id.close_select_card_iv, "field 'close_select_card_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_addcard_ll, "field 'dialog_addcard_ll' and method 'onViewClicked'");
    target.dialog_addcard_ll = Utils.castView(view, R.id.dialog_addcard_ll, "field 'dialog_addcard_ll'", LinearLayout.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.card_rv = Utils.findRequiredViewAsType(source, R.id.card_rv, "field 'card_rv'", RecyclerView.class);
    // iv_back is looked up only for its click; no activity field receives it.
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
    // Copied to a local so the null check and the field clears work on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields means it no longer refers to views of the torn-down
    // layout.
    target.addbankcard_ll = null;
    target.bankcard_info_ll = null;
    target.bank_iv = null;
    target.bankcard_info_tv = null;
    target.draw_money_et = null;
    target.balance_tv = null;
    target.all_draw_tv = null;
    target.confirm_tv = null;
    target.select_card_ll = null;
    target.close_select_card_iv = null;
    target.dialog_addcard_ll = null;
    target.card_rv = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // anonymous listeners that capture target.
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131297654.setOnClickListener(null);
    view2131297654 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    // Nulling target last makes any second unbind() fail the check at the top.
    this.target = null;
  }
}
