/*
 * Binds the refresh layout and the coupon list of a ChooseCouponActivity from a root view, and
 * sends taps on the back view to the activity's onViewClicked. The back view is also kept so
 * unbind can detach its listener. unbind then nulls the fields and throws if it is called a second
 * time.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseCouponActivity_ViewBinding<T extends ChooseCouponActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener. The activity keeps no field for this view.
   */
  private View view2131296938;

  public ChooseCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.smRefresh = Utils.findRequiredViewAsType(source, R.id.smRefresh, "field 'smRefresh'", SmartRefreshLayout.class);
    target.rv_coupon_list = Utils.findRequiredViewAsType(source, R.id.rv_coupon_list, "field 'rv_coupon_list'", RecyclerView.class);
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

    target.smRefresh = null;
    target.rv_coupon_list = null;

    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
