/*
 * Gives a RelatedQualificationsActivity a single binding: clicks on the back button are forwarded
 * through a debouncing listener to the target's onViewClicked, and unbind removes that listener
 * and drops the target, throwing if called again.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class RelatedQualificationsActivity_ViewBinding<T extends RelatedQualificationsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener from the back button.
   */
  private View view2131296938;

  public RelatedQualificationsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // No field receives this view, but the lookup still throws at bind time if the layout has no
    // iv_back.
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

    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
