/*
 * Connects SearchTeJiaProductActivity to its layout: it looks up the result list and refresh
 * layout as required views and sends back-button clicks to onViewClicked through a debouncing
 * listener. unbind clears those fields, detaches the listener and throws IllegalStateException if
 * called twice.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchTeJiaProductActivity_ViewBinding<T extends SearchTeJiaProductActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View view2131296938;

  public SearchTeJiaProductActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if either id is missing from the layout or the view has the wrong type.
    target.rv_result_list = Utils.findRequiredViewAsType(source, R.id.rv_result_list, "field 'rv_result_list'", RecyclerView.class);
    target.smRefresh = Utils.findRequiredViewAsType(source, R.id.smRefresh, "field 'smRefresh'", SmartRefreshLayout.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_result_list = null;
    target.smRefresh = null;

    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
