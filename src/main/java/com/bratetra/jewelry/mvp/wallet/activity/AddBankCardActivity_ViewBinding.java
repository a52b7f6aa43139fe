/*
 * Connects AddBankCardActivity's annotated fields and click handler to views in its inflated
 * layout. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. The seven clickable views also get a debouncing listener that forwards
 * to onViewClicked, and each of them is kept in its own field here. unbind reverses this by
 * nulling the target's fields, detaching the listeners and dropping the target, and it may run
 * only once.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class AddBankCardActivity_ViewBinding<T extends AddBankCardActivity> implements Unbinder {
  /**
   * Activity being bound. It is held until unbind clears it, and the generic type lets subclasses
   * of the activity reuse this binding.
   */
  protected T target;

  /**
   * These fields keep the clickable views so unbind can detach their listeners. iv_back and
   * suoshu_bank_ll have no field on the activity, so these are the only references to them here.
   */
  private View view2131296379;

  private View view2131296938;

  private View view2131298153;

  private View view2131297790;

  private View view2131297653;

  private View view2131297739;

  private View view2131296577;

  @UiThread
  public AddBankCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description names the
    // expected field and method, so the error says what the layout lacks.
    view = Utils.findRequiredView(source, R.id.bank_name_et, "field 'bank_name_et' and method 'onViewClicked'");
    target.bank_name_et = Utils.castView(view, R.id.bank_name_et, "field 'bank_name_et'", EditText.class);
    view2131296379 = view;
    // The debouncing listener drops a click that arrives while a previous click is still pending
    // on the main thread, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click method use findRequiredViewAsType, which finds and casts in one call.
    target.kaihu_et = Utils.findRequiredViewAsType(source, R.id.kaihu_et, "field 'kaihu_et'", EditText.class);
    target.card_et = Utils.findRequiredViewAsType(source, R.id.card_et, "field 'card_et'", EditText.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.charge_tv, "field 'charge_tv' and method 'onViewClicked'");
    target.charge_tv = Utils.castView(view, R.id.charge_tv, "field 'charge_tv'", TextView.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_bank_ll, "field 'select_bank_ll' and method 'onViewClicked'");
    target.select_bank_ll = Utils.castView(view, R.id.select_bank_ll, "field 'select_bank_ll'", LinearLayout.class);
    view2131297653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.close_select_bank_iv = Utils.findRequiredViewAsType(source, R.id.close_select_bank_iv, "field 'close_select_bank_iv'", ImageView.class);
    target.bank_rv = Utils.findRequiredViewAsType(source, R.id.bank_rv, "field 'bank_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tip_ll, "field 'tip_ll' and method 'onViewClicked'");
    target.tip_ll = Utils.castView(view, R.id.tip_ll, "field 'tip_ll'", LinearLayout.class);
    view2131297790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhihang_tip_iv, "field 'zhihang_tip_iv' and method 'onViewClicked'");
    target.zhihang_tip_iv = Utils.castView(view, R.id.zhihang_tip_iv, "field 'zhihang_tip_iv'", ImageView.class);
    view2131298153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.idcard_et = Utils.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcard_et'", EditText.class);
    // iv_back is bound only to the method, so the view is kept here but not assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suoshu_bank_ll, "method 'onViewClicked'");
    view2131297739 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields first means the activity no longer holds views. The listener
    // removal below then stops the views from holding callbacks that point back to the activity.
    target.bank_name_et = null;
    target.kaihu_et = null;
    target.card_et = null;
    target.name_et = null;
    target.charge_tv = null;
    target.select_bank_ll = null;
    target.close_select_bank_iv = null;
    target.bank_rv = null;
    target.tip_ll = null;
    target.zhihang_tip_iv = null;
    target.phone_et = null;
    target.idcard_et = null;

    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
    view2131297790.setOnClickListener(null);
    view2131297790 = null;
    view2131298153.setOnClickListener(null);
    view2131298153 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131297739.setOnClickListener(null);
    view2131297739 = null;

    this.target = null;
  }
}
