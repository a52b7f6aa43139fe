/*
 * Binds BarginListActivity's list and refresh-layout fields and wires its back and
 * customer-service buttons to onViewClicked. It keeps the two buttons so that unbind can later
 * remove their listeners. The constructor throws if a required id is missing or has the wrong
 * type, and unbind clears everything and throws on a second call.
 */
package com.bratetra.jewelry.mvp.bargin.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BarginListActivity_ViewBinding<T extends BarginListActivity> implements Unbinder {
  protected T target;

  private View iv_back;

  private View customer_iv;

  public BarginListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bargin_rv = Utils.findRequiredViewAsType(source, R.id.bargin_rv, "field 'bargin_rv'", RecyclerView.class);
    target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
    // Neither button has a field on the activity; only this binding keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_iv, "method 'onViewClicked'");
    customer_iv = view;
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
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bargin_rv = null;
    target.srf_Layout = null;

    // The listeners are removed through the saved views, since the activity holds no reference to
    // these buttons.
    iv_back.setOnClickListener(null);
    iv_back = null;
    customer_iv.setOnClickListener(null);
    customer_iv = null;

    this.target = null;
  }
}
