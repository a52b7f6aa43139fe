/*
 * Connects a FollowActivity to its layout. The constructor looks up the swipe list and the refresh
 * layout, and wires the back button to onViewClicked. unbind nulls those fields and removes the
 * listener.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FollowActivity_ViewBinding<T extends FollowActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can reach the back button and remove its click listener.
   */
  private View view2131296938;

  public FollowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These lookups throw when the id is absent or the view has a different type, so the layout
    // must supply both views.
    target.srv_list = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srv_list'", SwipeRecyclerView.class);
    target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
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
    // Rejects a repeated unbind, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srv_list = null;
    target.srf_Layout = null;

    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
