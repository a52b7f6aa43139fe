/*
 * Assigns the activity's three view fields from a root view in the constructor and sets them back
 * to null in unbind. The findRequired calls throw if an id is missing from the layout. unbind
 * works only once: it sets target to null, so a second call throws IllegalStateException.
 */
package com.bratetra.jewelry.mvp.message.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionActivity_ViewBinding<T extends TransactionActivity> implements Unbinder {
  protected T target;

  public TransactionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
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
