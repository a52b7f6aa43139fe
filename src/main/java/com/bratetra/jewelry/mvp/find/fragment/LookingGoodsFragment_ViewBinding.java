/*
 * Connects LookingGoodsFragment's layout to its fields and click handler. The constructor looks up
 * btn_add and view_flipper and assigns them to the fragment. It routes clicks on btn_add and
 * customer_iv to onViewClicked through debouncing listeners. unbind reverses this by clearing the
 * fields and listeners, so the fragment no longer holds the views.
 */
package com.bratetra.jewelry.mvp.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class LookingGoodsFragment_ViewBinding<T extends LookingGoodsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View btnAddView;

  private View customerIvView;

  @UiThread
  public LookingGoodsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first is handled, so
    // one double tap does not open the plan screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'view_flipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.customer_iv, "method 'onViewClicked'");
    customerIvView = view;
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
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_add = null;
    target.view_flipper = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
    customerIvView.setOnClickListener(null);
    customerIvView = null;

    this.target = null;
  }
}
