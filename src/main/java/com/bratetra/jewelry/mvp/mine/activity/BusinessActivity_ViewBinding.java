/*
 * Connects a BusinessActivity's view fields to widgets found by id under a given root view, and
 * routes clicks on twelve of those widgets to the activity's onViewClicked. The constructor does
 * every lookup at once, and a required lookup throws if the id is missing or the widget has
 * another type, so the layout and these fields must agree. Each clickable widget is also kept in a
 * private field so that unbind can later detach its listener. unbind undoes all of this and may
 * run only once per binding.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class BusinessActivity_ViewBinding<T extends BusinessActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind call is detected that
   * way.
   */
  protected T target;

  /**
   * Each private View field here holds one clickable widget from the constructor. It is kept only
   * so unbind can clear that widget's click listener.
   */
  private View view2131296437;

  private View view2131296907;

  private View view2131296905;

  private View view2131296435;

  private View view2131297609;

  private View view2131297608;

  private View view2131296873;

  private View view2131296872;

  private View view2131296545;

  private View view2131296544;

  private View view2131296627;

  private View view2131296938;

  /**
   * source is the root view searched for every id, and target receives the found widgets. target
   * is final because each anonymous listener below captures it.
   */
  public BusinessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views without a click handler go through findRequiredViewAsType, which does the lookup and
    // the cast in one step. The quoted string is used only in the error raised when the view is
    // missing or has the wrong type.
    target.reason_tv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reason_tv'", TextView.class);
    // Clickable views are first looked up as plain Views. The same reference can then be cast into
    // the activity field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.in_liveroom, "field 'in_liveroom' and method 'onViewClicked'");
    target.in_liveroom = Utils.castView(view, R.id.in_liveroom, "field 'in_liveroom'", LinearLayout.class);
    view2131296907 = view;
    // The debouncing listener drops a click that comes right after another handled click, so a
    // fast double tap reaches onViewClicked once. Every bound click goes to that one method, which
    // gets the tapped view and must tell the cases apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.in_liveroom_v = Utils.findRequiredViewAsType(source, R.id.in_liveroom_v, "field 'in_liveroom_v'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.in_bussiness, "field 'in_bussiness' and method 'onViewClicked'");
    target.in_bussiness = Utils.castView(view, R.id.in_bussiness, "field 'in_bussiness'", LinearLayout.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.in_bussiness_v = Utils.findRequiredViewAsType(source, R.id.in_bussiness_v, "field 'in_bussiness_v'", ImageView.class);
    target.real_name_et = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'real_name_et'", EditText.class);
    target.real_number_et = Utils.findRequiredViewAsType(source, R.id.real_number_et, "field 'real_number_et'", EditText.class);
    target.company_number_et = Utils.findRequiredViewAsType(source, R.id.company_number_et, "field 'company_number_et'", EditText.class);
    target.company_address_et = Utils.findRequiredViewAsType(source, R.id.company_address_et, "field 'company_address_et'", EditText.class);
    // This field is bound as an EditText, so the widget at this id must be an EditText or a
    // subclass, or the cast throws.
    target.company_name_tv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'company_name_tv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.brand_ll, "field 'brand_ll' and method 'onViewClicked'");
    target.brand_ll = Utils.castView(view, R.id.brand_ll, "field 'brand_ll'", LinearLayout.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.brand_name_tv = Utils.findRequiredViewAsType(source, R.id.brand_name_tv, "field 'brand_name_tv'", TextView.class);
    target.brand_tip_iv = Utils.findRequiredViewAsType(source, R.id.brand_tip_iv, "field 'brand_tip_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sale_good_ll, "field 'sale_good_ll' and method 'onViewClicked'");
    target.sale_good_ll = Utils.castView(view, R.id.sale_good_ll, "field 'sale_good_ll'", LinearLayout.class);
    view2131297609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sale_good, hold_idcard and business pairs each register a row listener and a separate
    // image listener. onViewClicked therefore receives a different view id depending on which of
    // the two got the tap.
    view = Utils.findRequiredView(source, R.id.sale_good_iv, "field 'sale_good_iv' and method 'onViewClicked'");
    target.sale_good_iv = Utils.castView(view, R.id.sale_good_iv, "field 'sale_good_iv'", ImageView.class);
    view2131297608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hold_idcard_ll, "field 'hold_idcard_ll' and method 'onViewClicked'");
    target.hold_idcard_ll = Utils.castView(view, R.id.hold_idcard_ll, "field 'hold_idcard_ll'", LinearLayout.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hold_idcard_iv, "field 'hold_idcard_iv' and method 'onViewClicked'");
    target.hold_idcard_iv = Utils.castView(view, R.id.hold_idcard_iv, "field 'hold_idcard_iv'", ImageView.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_ll, "field 'business_ll' and method 'onViewClicked'");
    target.business_ll = Utils.castView(view, R.id.business_ll, "field 'business_ll'", LinearLayout.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_iv, "field 'business_iv' and method 'onViewClicked'");
    target.business_iv = Utils.castView(view, R.id.business_iv, "field 'business_iv'", ImageView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commit_tv' and method 'onViewClicked'");
    target.commit_tv = Utils.castView(view, R.id.commit_tv, "field 'commit_tv'", TextView.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_select_ll, "field 'brand_select_ll' and method 'onViewClicked'");
    target.brand_select_ll = Utils.castView(view, R.id.brand_select_ll, "field 'brand_select_ll'", LinearLayout.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // brand_list_lv and phone_number_et get no listener, so they have no private field and unbind
    // only nulls them on the activity.
    target.brand_list_lv = Utils.findRequiredViewAsType(source, R.id.brand_list_lv, "field 'brand_list_lv'", RecyclerView.class);
    target.phone_number_et = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phone_number_et'", EditText.class);
    // iv_back is bound only for its click handler. The activity has no field for it, so the
    // private field below is its only reference.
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

    // After this the activity must not touch these views, or it will hit a NullPointerException.
    target.reason_tv = null;
    target.in_liveroom = null;
    target.in_liveroom_v = null;
    target.in_bussiness = null;
    target.in_bussiness_v = null;
    target.real_name_et = null;
    target.real_number_et = null;
    target.company_number_et = null;
    target.company_address_et = null;
    target.company_name_tv = null;
    target.brand_ll = null;
    target.brand_name_tv = null;
    target.brand_tip_iv = null;
    target.sale_good_ll = null;
    target.sale_good_iv = null;
    target.hold_idcard_ll = null;
    target.hold_idcard_iv = null;
    target.business_ll = null;
    target.business_iv = null;
    target.commit_tv = null;
    target.brand_select_ll = null;
    target.brand_list_lv = null;
    target.phone_number_et = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so if they stayed attached the views would keep the activity reachable.
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131297609.setOnClickListener(null);
    view2131297609 = null;
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    // Marks the binding as spent. The null check at the top of unbind depends on this.
    this.target = null;
  }
}
