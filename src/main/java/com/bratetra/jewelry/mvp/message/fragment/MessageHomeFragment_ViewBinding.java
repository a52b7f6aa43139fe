/*
 * Binds MessageHomeFragment's title bar, pager, detail container and home layout by id in the
 * constructor, and clears all four in unbind so the fragment holds no views after teardown.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.ViewPagerTitleLayout;

public class MessageHomeFragment_ViewBinding<T extends MessageHomeFragment> implements Unbinder {
  protected T target;

  public MessageHomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the inflated
    // layout or its view has the wrong type, so the layout must keep all four ids.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", ViewPagerTitleLayout.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'vp_pager'", ViewPager.class);
    target.rl_notice_detail_layout = Utils.findRequiredViewAsType(source, R.id.rl_notice_detail_layout, "field 'rl_notice_detail_layout'", RelativeLayout.class);
    target.ll_home_layout = Utils.findRequiredViewAsType(source, R.id.ll_home_layout, "field 'll_home_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.vp_pager = null;
    target.rl_notice_detail_layout = null;
    target.ll_home_layout = null;

    // Dropping the target reference lets the guard above detect an unbind that is repeated.
    this.target = null;
  }
}
