/*
 * Binds AllreadyLookFragment's list and refresh-layout fields and sends clicks on regular_ll to
 * onViewClicked. unbind reverses this once and throws if called a second time.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllreadyLookFragment_ViewBinding<T extends AllreadyLookFragment> implements Unbinder {
  protected T target;

  private View view2131297456;

  public AllreadyLookFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.left_recycler_view = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'left_recycler_view'", RecyclerView.class);
    target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
    // regular_ll gets a listener but no field. The view is kept in view2131297456 only so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.regular_ll, "method 'onViewClicked'");
    view2131297456 = view;
    // The debounced listener collapses repeated taps until the main thread resets it, so a fast
    // double tap posts ShowRuleEvent once.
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
    // target doubles as the bound flag. It is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.left_recycler_view = null;
    target.srf_Layout = null;

    view2131297456.setOnClickListener(null);
    view2131297456 = null;
    this.target = null;
  }
}
