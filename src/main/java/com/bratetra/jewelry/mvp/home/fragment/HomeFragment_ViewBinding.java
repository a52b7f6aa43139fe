package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.ViewPagerTitleLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  private View messageLayoutView;

  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", ViewPagerTitleLayout.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    target.rl_title_bg_layout = Utils.findRequiredViewAsType(source, R.id.rl_title_bg_layout, "field 'rl_title_bg_layout'", RelativeLayout.class);
    target.search_ll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'search_ll'", LinearLayout.class);
    target.v_spot = Utils.findRequiredViewAsType(source, R.id.v_spot, "field 'v_spot'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_message_layout, "method 'onMessageViewClicked'");
    messageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMessageViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.vp_pager = null;
    target.rl_title_bg_layout = null;
    target.search_ll = null;
    target.v_spot = null;

    messageLayoutView.setOnClickListener(null);
    messageLayoutView = null;

    this.target = null;
  }
}
