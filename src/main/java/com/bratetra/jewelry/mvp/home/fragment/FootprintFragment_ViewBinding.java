/*
 * Binds FootprintFragment's product grid and refresh layout with ButterKnife; both views are
 * required, and unbind sets both fields back to null.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootprintFragment_ViewBinding<T extends FootprintFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FootprintFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_products_list = Utils.findRequiredViewAsType(source, R.id.rv_products_list, "field 'rv_products_list'", RecyclerView.class);
    target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_products_list = null;
    target.srf_Layout = null;

    this.target = null;
  }
}
