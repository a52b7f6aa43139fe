/*
 * Connects the fragment's view fields to the inflated layout and clears them again. The
 * constructor looks up each id in source and assigns the view, with its expected type, straight to
 * the target's package-visible fields; unbind sets those same fields and its own target to null.
 */
package com.bratetra.jewelry.mvp.newproduct.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.ProductTypeFlowLayout;

public class NewProductsFragment_ViewBinding<T extends NewProductsFragment> implements Unbinder {
  protected T target;

  public NewProductsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view is not of the
    // given class, so a layout mismatch fails at bind time and not on first use.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    target.showAllClassify_ll = Utils.findRequiredViewAsType(source, R.id.showAllClassify_ll, "field 'showAllClassify_ll'", LinearLayout.class);
    target.fl_hot_word_layout = Utils.findRequiredViewAsType(source, R.id.fl_hot_word_layout, "field 'fl_hot_word_layout'", ProductTypeFlowLayout.class);
    target.select_type_ll = Utils.findRequiredViewAsType(source, R.id.select_type_ll, "field 'select_type_ll'", LinearLayout.class);
    target.select_content_ll = Utils.findRequiredViewAsType(source, R.id.select_content_ll, "field 'select_content_ll'", LinearLayout.class);
    target.close_iv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'close_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_view = null;
    target.vp_pager = null;
    target.showAllClassify_ll = null;
    target.fl_hot_word_layout = null;
    target.select_type_ll = null;
    target.select_content_ll = null;
    target.close_iv = null;

    this.target = null;
  }
}
