/*
 * Fills a ProductListFragment's list, refresh layout and progress bar from its inflated view by
 * resource id, and unbind nulls those fields and then the target.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListFragment_ViewBinding<T extends ProductListFragment> implements Unbinder {
  protected T target;

  public ProductListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rfl_layout = Utils.findRequiredViewAsType(source, R.id.rfl_layout, "field 'rfl_layout'", SmartRefreshLayout.class);
    target.loading_progressbar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'loading_progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_list = null;
    target.rfl_layout = null;
    target.loading_progressbar = null;

    this.target = null;
  }
}
