package com.bratetra.jewelry.mvp.wallet.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for the wallet detail screen. It looks up the list and the refresh layout in
 * the inflated view, stores them in the activity, and routes clicks on the back button to
 * onViewClicked through a debouncing listener. unbind reverses all of this.
 */
public class WalletDetailListActivity_ViewBinding<T extends WalletDetailListActivity> implements Unbinder {
  protected T target;

  /**
   * The back button is kept here so unbind can remove its click listener.
   */
  private View view2131296938;

  public WalletDetailListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bargin_rv = Utils.findRequiredViewAsType(source, R.id.bargin_rv, "field 'bargin_rv'", RecyclerView.class);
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
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bargin_rv = null;
    target.srf_Layout = null;

    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
