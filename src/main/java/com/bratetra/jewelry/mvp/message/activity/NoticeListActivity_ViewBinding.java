/*
 * Assigns NoticeListActivity's list, refresh layout, empty-state checkbox and header views from
 * the inflated layout by id, and clears them on unbind(). No click listeners are set here; the
 * back and read-all buttons are wired in the activity itself.
 */
package com.bratetra.jewelry.mvp.message.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeListActivity_ViewBinding<T extends NoticeListActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is absent from the layout or the view has another type. The
   * quoted string names the field in that error.
   */
  public NoticeListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
    target.cb_empty = Utils.findRequiredViewAsType(source, R.id.cb_empty, "field 'cb_empty'", CheckBox.class);
    target.all_read_iv = Utils.findRequiredViewAsType(source, R.id.all_read_iv, "field 'all_read_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.allread_tv = Utils.findRequiredViewAsType(source, R.id.allread_tv, "field 'allread_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() again after bindings were cleared throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_list = null;
    target.srf_Layout = null;
    target.cb_empty = null;
    target.all_read_iv = null;
    target.name_tv = null;
    target.allread_tv = null;

    this.target = null;
  }
}
