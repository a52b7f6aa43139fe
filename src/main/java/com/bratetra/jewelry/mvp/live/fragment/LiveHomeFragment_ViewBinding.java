/*
 * Fills LiveHomeFragment's seven view fields from a source view and sends follow_ll clicks to
 * onViewClicked. The constructor binds everything at once; unbind nulls the fields, detaches the
 * one listener and clears target, so a second unbind throws.
 */
package com.bratetra.jewelry.mvp.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds the list, its refresh layout, the banner, both ad slots and the follow count, and routes
 * the followed-rooms entry to onViewClicked.
 */
public class LiveHomeFragment_ViewBinding<T extends LiveHomeFragment> implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind tests exactly this.
   */
  protected T target;

  /**
   * follow_ll has no field on the fragment, so this is the only reference unbind can use to remove
   * its listener.
   */
  private View followLlView;

  public LiveHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // given class, so a mismatched layout fails while binding.
    target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
    target.rv_rooms = Utils.findRequiredViewAsType(source, R.id.rv_rooms, "field 'rv_rooms'", RecyclerView.class);
    target.volume_progressbar = Utils.findRequiredViewAsType(source, R.id.volume_progressbar, "field 'volume_progressbar'", ProgressBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ad1_riv = Utils.findRequiredViewAsType(source, R.id.ad1_riv, "field 'ad1_riv'", ImageView.class);
    target.ad2_riv = Utils.findRequiredViewAsType(source, R.id.ad2_riv, "field 'ad2_riv'", ImageView.class);
    target.follow_count_tv = Utils.findRequiredViewAsType(source, R.id.follow_count_tv, "field 'follow_count_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_ll, "method 'onViewClicked'");
    followLlView = view;
    // The listener captures target; until unbind removes it, the follow_ll view keeps the fragment
    // reachable.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srf_Layout = null;
    target.rv_rooms = null;
    target.volume_progressbar = null;
    target.banner = null;
    target.ad1_riv = null;
    target.ad2_riv = null;
    target.follow_count_tv = null;

    followLlView.setOnClickListener(null);
    followLlView = null;

    this.target = null;
  }
}
