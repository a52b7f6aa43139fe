/*
 * Connects an ExchangeRecordsActivity to its layout and later disconnects it. The constructor
 * finds rv_list, rbtn_view and the back button by id and sends back-button clicks to
 * onViewClicked. unbind clears the two view fields, removes the click listener and drops the
 * target.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class ExchangeRecordsActivity_ViewBinding<T extends ExchangeRecordsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so unbind can remove its listener after the activity's fields are
   * cleared.
   */
  private View view2131296938;

  public ExchangeRecordsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from source, so the layout must contain
    // every view bound here.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rbtn_view = Utils.findRequiredView(source, R.id.rbtn_view, "field 'rbtn_view'");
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
    // Calling unbind a second time fails here, because the first call set target to null on its
    // way out.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_list = null;
    target.rbtn_view = null;

    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
