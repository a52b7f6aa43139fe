/*
 * Connects the order-center layout to OrderCenterActivity. The constructor looks up the tab layout
 * and the view pager by id and stores them in the target's fields. It also attaches a debounced
 * click listener to the back icon that forwards to onViewClicked, and unbind undoes all of this.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.jewelry.R;

public class OrderCenterActivity_ViewBinding<T extends OrderCenterActivity> implements Unbinder {
  protected T target;

  private View view2131296938;

  public OrderCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has another class, and the
    // quoted description goes into the message.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_title_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The back icon is kept only so unbind can detach its listener, because the activity has no
    // field for it.
    view2131296938 = view;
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
    // A second unbind fails here, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.slidingTabLayout = null;
    target.viewPager = null;

    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
