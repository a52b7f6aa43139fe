/*
 * Ties the four views of LiveJianDingFragment to their layout ids. The constructor finds each id
 * in the inflated root and writes the view straight into the fragment's package-visible field;
 * ButterKnife throws if an id is missing or the view has another type. unbind clears those fields
 * once.
 */
package com.bratetra.jewelry.mvp.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.image.LiveListTopImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveJianDingFragment_ViewBinding<T extends LiveJianDingFragment> implements Unbinder {
  protected T target;

  public LiveJianDingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_rooms = Utils.findRequiredViewAsType(source, R.id.rv_rooms, "field 'rv_rooms'", RecyclerView.class);
    target.room_top_nlv = Utils.findRequiredViewAsType(source, R.id.room_top_nlv, "field 'room_top_nlv'", RecyclerView.class);
    target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
    target.no_living_forshow_iv = Utils.findRequiredViewAsType(source, R.id.no_living_forshow_iv, "field 'no_living_forshow_iv'", LiveListTopImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_rooms = null;
    target.room_top_nlv = null;
    target.srf_Layout = null;
    target.no_living_forshow_iv = null;

    this.target = null;
  }
}
