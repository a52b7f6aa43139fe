/*
 * Binds the fragment's list and empty views. The constructor looks each one up by id in the given
 * root view and casts it, and unbind clears both fields and the target.
 */
package com.bratetra.jewelry.mvp.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class CouponListFragment_ViewBinding<T extends CouponListFragment> implements Unbinder {
  protected T target;

  public CouponListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws at once, naming the field in the message.
    target.rv_coupon_list = Utils.findRequiredViewAsType(source, R.id.rv_coupon_list, "field 'rv_coupon_list'", RecyclerView.class);
    target.cb_empty = Utils.findRequiredViewAsType(source, R.id.cb_empty, "field 'cb_empty'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_coupon_list = null;
    target.cb_empty = null;

    this.target = null;
  }
}
