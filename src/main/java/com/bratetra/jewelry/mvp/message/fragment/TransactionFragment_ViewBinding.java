/*
 * Binds TransactionFragment's list, empty view and refresh layout from the root view passed in,
 * failing if any required view is absent; unbind nulls those fields and may run only once.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionFragment_ViewBinding<T extends TransactionFragment> implements Unbinder {
  protected T target;

  public TransactionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // cb_empty is found as a plain View with no type check, matching the fragment's View-typed
    // field.
    target.cb_empty = Utils.findRequiredView(source, R.id.cb_empty, "field 'cb_empty'");
    target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_list = null;
    target.cb_empty = null;
    target.srf_Layout = null;

    this.target = null;
  }
}
