/*
 * Connects LookGoodInfoActivity's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up each view by id and assigns it to the matching field. It also
 * attaches a listener to five views that forwards clicks to onViewClicked, keeping those views so
 * the listeners can be removed later. unbind reverses all of this: it nulls every field, detaches
 * and drops the stored views, then clears target, so a second call fails.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.NoScrollGridView;

public class LookGoodInfoActivity_ViewBinding<T extends LookGoodInfoActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here means the bindings are already gone.
   */
  protected T target;

  /**
   * These five fields keep the views that received click listeners, because unbind must call
   * setOnClickListener(null) on each one and cannot look them up again.
   */
  private View view2131296672;

  private View view2131296671;

  private View view2131297803;

  private View view2131296938;

  private View view2131296698;

  public LookGoodInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout that lacks this id or holds a view of another type fails at
    // bind time with a message naming the field.
    target.status_iv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'status_iv'", ImageView.class);
    target.status_desc_tv = Utils.findRequiredViewAsType(source, R.id.status_desc_tv, "field 'status_desc_tv'", TextView.class);
    target.status_desc2_tv = Utils.findRequiredViewAsType(source, R.id.status_desc2_tv, "field 'status_desc2_tv'", TextView.class);
    target.look_time_tv = Utils.findRequiredViewAsType(source, R.id.look_time_tv, "field 'look_time_tv'", TextView.class);
    target.look_type_tv = Utils.findRequiredViewAsType(source, R.id.look_type_tv, "field 'look_type_tv'", TextView.class);
    target.customer_name_tv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customer_name_tv'", TextView.class);
    target.customer_phone_tv = Utils.findRequiredViewAsType(source, R.id.customer_phone_tv, "field 'customer_phone_tv'", TextView.class);
    target.look_address_tv = Utils.findRequiredViewAsType(source, R.id.look_address_tv, "field 'look_address_tv'", TextView.class);
    // Views that are both fields and click targets are found first as plain Views, so the same
    // reference can be kept for unbind and then cast for the field.
    view = Utils.findRequiredView(source, R.id.copy_address_tv, "field 'copy_address_tv' and method 'onViewClicked'");
    target.copy_address_tv = Utils.castView(view, R.id.copy_address_tv, "field 'copy_address_tv'", TextView.class);
    view2131296672 = view;
    // DebouncingOnClickListener ignores a further click arriving in quick succession, so a double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.look_number_tv = Utils.findRequiredViewAsType(source, R.id.look_number_tv, "field 'look_number_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copay_number_tv, "field 'copay_number_tv' and method 'onViewClicked'");
    target.copay_number_tv = Utils.castView(view, R.id.copay_number_tv, "field 'copay_number_tv'", TextView.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.create_time_tv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'create_time_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.price_count_tv = Utils.findRequiredViewAsType(source, R.id.price_count_tv, "field 'price_count_tv'", TextView.class);
    target.dingjin_tv = Utils.findRequiredViewAsType(source, R.id.dingjin_tv, "field 'dingjin_tv'", TextView.class);
    target.product_ngv = Utils.findRequiredViewAsType(source, R.id.product_ngv, "field 'product_ngv'", NoScrollGridView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_pay_tv, "field 'to_pay_tv' and method 'onViewClicked'");
    target.to_pay_tv = Utils.castView(view, R.id.to_pay_tv, "field 'to_pay_tv'", TextView.class);
    view2131297803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.status_ll = Utils.findRequiredViewAsType(source, R.id.status_ll, "field 'status_ll'", LinearLayout.class);
    // iv_back and customer_iv have no field in the activity; they are looked up only to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_iv, "method 'onViewClicked'");
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise throw a NullPointerException on the
    // view fields already cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbinding; onViewClicked and
    // initInfo would then fail if called.
    target.status_iv = null;
    target.status_desc_tv = null;
    target.status_desc2_tv = null;
    target.look_time_tv = null;
    target.look_type_tv = null;
    target.customer_name_tv = null;
    target.customer_phone_tv = null;
    target.look_address_tv = null;
    target.copy_address_tv = null;
    target.look_number_tv = null;
    target.copay_number_tv = null;
    target.create_time_tv = null;
    target.num_tv = null;
    target.price_count_tv = null;
    target.dingjin_tv = null;
    target.product_ngv = null;
    target.count_tv = null;
    target.to_pay_tv = null;
    target.status_ll = null;

    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131297803.setOnClickListener(null);
    view2131297803 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;

    this.target = null;
  }
}
