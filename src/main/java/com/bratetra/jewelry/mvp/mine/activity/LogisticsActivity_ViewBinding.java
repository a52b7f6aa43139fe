/*
 * Connects a LogisticsActivity to its layout. The constructor finds the three TextViews and the
 * status RecyclerView, and wires the back button to onViewClicked. unbind nulls each of those
 * fields, removes the listener and drops the target.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class LogisticsActivity_ViewBinding<T extends LogisticsActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back button so unbind can later detach its click listener.
   */
  private View view2131296938;

  public LogisticsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, so the
    // layout must contain all four views.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_waybill = Utils.findRequiredViewAsType(source, R.id.tv_waybill, "field 'tv_waybill'", TextView.class);
    target.rv_status_list = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'rv_status_list'", RecyclerView.class);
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
    // Repeating unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_status = null;
    target.tv_company = null;
    target.tv_waybill = null;
    target.rv_status_list = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the released activity.
    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
