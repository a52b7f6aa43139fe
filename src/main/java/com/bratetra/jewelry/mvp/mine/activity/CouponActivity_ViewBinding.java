/*
 * Fills CouponActivity's tab strip and pager fields from the inflated layout and attaches a
 * debounced click listener on the back icon that calls onViewClicked. unbind undoes both and may
 * run only once: a second call finds target already null and throws.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.jewelry.R;

/**
 * Binds the tab strip and the pager, and routes the back button to onViewClicked.
 */
public class CouponActivity_ViewBinding<T extends CouponActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener that the constructor set.
   */
  private View ivBackView;

  public CouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or holds a view of another class, so a layout edit that
    // drops one of these views fails at bind time, naming the field.
    target.stl_title_layout = Utils.findRequiredViewAsType(source, R.id.stl_title_layout, "field 'stl_title_layout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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

    target.stl_title_layout = null;
    target.viewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
