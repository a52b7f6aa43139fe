/*
 * Binds ContinuedLookFragment's views with ButterKnife. The constructor looks up four required
 * views in source, stores them in the fragment's fields and wires regular_ll and next_tep_tv to
 * onViewClicked; unbind undoes all of it. The binder holds the target until unbind, which may be
 * called only once.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class ContinuedLookFragment_ViewBinding<T extends ContinuedLookFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the regular_ll view so that unbind can remove its click listener; the next field does
   * the same for next_tep_tv.
   */
  private View view2131297456;

  private View view2131297203;

  @UiThread
  public ContinuedLookFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the quoted field if the layout lacks that id.
    target.left_recycler_view = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'left_recycler_view'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.regular_ll, "field 'regular_ll' and method 'onViewClicked'");
    target.regular_ll = Utils.castView(view, R.id.regular_ll, "field 'regular_ll'", LinearLayout.class);
    view2131297456 = view;
    // DebouncingOnClickListener drops taps that arrive before the previous tap has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count_text_tv = Utils.findRequiredViewAsType(source, R.id.count_text_tv, "field 'count_text_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_tep_tv, "field 'next_tep_tv' and method 'onViewClicked'");
    target.next_tep_tv = Utils.castView(view, R.id.next_tep_tv, "field 'next_tep_tv'", TextView.class);
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.left_recycler_view = null;
    target.regular_ll = null;
    target.count_text_tv = null;
    target.next_tep_tv = null;

    // The listeners are cleared so that the views no longer reference the fragment after
    // unbinding.
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
    view2131297203.setOnClickListener(null);
    view2131297203 = null;

    this.target = null;
  }
}
