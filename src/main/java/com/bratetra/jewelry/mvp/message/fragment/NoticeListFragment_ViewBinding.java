/*
 * Binds the notice list fragment's views. The constructor looks up the list, refresh layout,
 * empty-state checkbox and mark-all-read image in the given root view and stores them in the
 * fragment's fields, failing if any is absent or of another type. unbind clears those fields and
 * the held target, and may run only once.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeListFragment_ViewBinding<T extends NoticeListFragment> implements Unbinder {
  protected T target;

  public NoticeListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
    target.cb_empty = Utils.findRequiredViewAsType(source, R.id.cb_empty, "field 'cb_empty'", CheckBox.class);
    target.all_read_iv = Utils.findRequiredViewAsType(source, R.id.all_read_iv, "field 'all_read_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_list = null;
    target.srf_Layout = null;
    target.cb_empty = null;
    target.all_read_iv = null;

    this.target = null;
  }
}
