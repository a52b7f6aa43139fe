/*
 * Connects the activity's layout to its fields and routes clicks. The constructor looks each
 * required view up by id in source and casts it to the field's type. On four views it attaches a
 * debouncing listener that forwards to onViewClicked, and it keeps those views in fields so that
 * unbind can detach them. unbind nulls the activity's fields and removes the listeners; calling it
 * a second time throws IllegalStateException.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class AddressConfrimActivity_ViewBinding<T extends AddressConfrimActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are held here because the target's own fields are nulled on unbind, and
   * iv_back has no field at all.
   */
  private View view2131296637;

  private View view2131297348;

  private View view2131297171;

  private View view2131296938;

  public AddressConfrimActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or of another type; the description string names the field in
    // that error.
    target.rev_name_tv = Utils.findRequiredViewAsType(source, R.id.rev_name_tv, "field 'rev_name_tv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.more_address_iv, "field 'more_address_iv' and method 'onViewClicked'");
    target.more_address_iv = Utils.castView(view, R.id.more_address_iv, "field 'more_address_iv'", ImageView.class);
    view2131297171 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.province_tv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'province_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.province_select_ll, "field 'province_select_ll' and method 'onViewClicked'");
    target.province_select_ll = Utils.castView(view, R.id.province_select_ll, "field 'province_select_ll'", LinearLayout.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address_et = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'address_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'onViewClicked'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets only a listener, with no matching field in the activity.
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rev_name_tv = null;
    target.more_address_iv = null;
    target.phone_tv = null;
    target.province_tv = null;
    target.province_select_ll = null;
    target.address_et = null;
    target.confirm_tv = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the activity.
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
