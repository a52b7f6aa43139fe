/*
 * ButterKnife binding for MyIntegralDetailActivity. The constructor fills the tab layout, pager
 * and points fields from source. It sends debounced iv_back and ruleExp clicks to onViewClicked.
 * unbind nulls those fields, detaches both listeners and clears target; calling it twice throws
 * IllegalStateException.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.support.annotation.CallSuper;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.GradientColorTextView;

public class MyIntegralDetailActivity_ViewBinding<T extends MyIntegralDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Click-only views, kept so unbind can remove their listeners.
   */
  private View ivBackView;

  private View ruleExpView;

  public MyIntegralDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.stl_title_layout = Utils.findRequiredViewAsType(source, R.id.stl_title_layout, "field 'stl_title_layout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Requires gctv_points to be a GradientColorTextView; any other type in the layout fails at
    // bind time.
    target.points = Utils.findRequiredViewAsType(source, R.id.gctv_points, "field 'points'", GradientColorTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleExp, "method 'onViewClicked'");
    ruleExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the click views are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stl_title_layout = null;
    target.viewPager = null;
    target.points = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ruleExpView.setOnClickListener(null);
    ruleExpView = null;

    this.target = null;
  }
}
