/*
 * Connects a FootprintActivity to its layout. The constructor finds the product list, the refresh
 * layout, the empty CheckBox and the clear button. It sends clicks on both the clear button and
 * the back button to the single onViewClicked handler, which tells them apart by id. unbind clears
 * the four fields, removes both listeners and drops the target.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootprintActivity_ViewBinding<T extends FootprintActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clear button so its listener can be removed during unbind.
   */
  private View view2131296607;

  /**
   * Holds the back button for the same cleanup.
   */
  private View view2131296938;

  public FootprintActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv_products_list = Utils.findRequiredViewAsType(source, R.id.rv_products_list, "field 'rv_products_list'", RecyclerView.class);
    target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
    // The field is named cbEmpty but is looked up by R.id.cb_empty; the lookup throws if that view
    // is missing or is not a CheckBox.
    target.cbEmpty = Utils.findRequiredViewAsType(source, R.id.cb_empty, "field 'cbEmpty'", CheckBox.class);
    // This view is both stored on the activity as clearFootprint and given a click listener, so it
    // gets the combined "field and method" description used in lookup errors.
    view = Utils.findRequiredView(source, R.id.clearFootprint, "field 'clearFootprint' and method 'onViewClicked'");
    target.clearFootprint = view;
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_products_list = null;
    target.srf_Layout = null;
    target.cbEmpty = null;
    target.clearFootprint = null;

    // Listeners are removed before the references are dropped, otherwise there would be nothing
    // left to detach them from.
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
