/*
 * Binds the four views ProductListActivity uses. The constructor finds each required id under
 * source, checks its class and assigns the activity field, throwing if any id is missing or has
 * the wrong type. unbind nulls those fields and the target, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListActivity_ViewBinding<T extends ProductListActivity> implements Unbinder {
  /**
   * Non-null until unbind, which uses the null to detect a repeated call.
   */
  protected T target;

  public ProductListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rfl_layout = Utils.findRequiredViewAsType(source, R.id.rfl_layout, "field 'rfl_layout'", SmartRefreshLayout.class);
    target.loading_progressbar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'loading_progressbar'", ProgressBar.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_list = null;
    target.rfl_layout = null;
    target.loading_progressbar = null;
    target.name_tv = null;

    this.target = null;
  }
}
