/*
 * Binds PointsListFragment's rv_list field to the view with id rv_list in the inflated layout, and
 * clears it again in unbind.
 */
package com.bratetra.jewelry.mvp.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

/**
 * Binds the list that the presenter fills.
 */
public class PointsListFragment_ViewBinding<T extends PointsListFragment> implements Unbinder {
  protected T target;

  public PointsListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no rv_list view or that view is not a RecyclerView, so the fragment
    // never keeps a null or wrongly typed list here.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_list = null;

    this.target = null;
  }
}
