/*
 * Connects TurntableActivity's view fields to views found under a source view and sends every
 * click to the activity's single onViewClicked method. The constructor runs first, looking up each
 * required view, assigning the typed fields and attaching click listeners. It keeps its own
 * reference to each clickable view so that unbind can detach the listener later. unbind then
 * clears the fields and listeners. It can run only once, because a second call finds the target
 * already cleared and throws.
 */
package com.bratetra.jewelry.mvp.turntable.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.bratetra.jewelry.R;

public class TurntableActivity_ViewBinding<T extends TurntableActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each of the eight view fields keeps a clickable view so unbind can remove its listener. For
   * back_iv, to_share_tv, to_join_turntable_ll and rule_iv the target has no field, so this is the
   * only reference.
   */
  private View view2131297574;

  private View view2131297572;

  private View view2131297571;

  private View view2131296890;

  private View view2131296369;

  private View view2131297805;

  private View view2131297802;

  private View view2131297573;

  public TurntableActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and the quoted description names the field in that error.
    target.wheelSurfView = Utils.findRequiredViewAsType(source, R.id.wheelSurfView1, "field 'wheelSurfView'", WheelSurfView.class);
    target.free_tv = Utils.findRequiredViewAsType(source, R.id.free_tv, "field 'free_tv'", TextView.class);
    target.surplus_tv = Utils.findRequiredViewAsType(source, R.id.surplus_tv, "field 'surplus_tv'", TextView.class);
    target.max_tv = Utils.findRequiredViewAsType(source, R.id.max_tv, "field 'max_tv'", TextView.class);
    target.winning_record_rv = Utils.findRequiredViewAsType(source, R.id.winning_record_rv, "field 'winning_record_rv'", RecyclerView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", RelativeLayout.class);
    // This view both fills a field and receives a click listener, so the description names the
    // field and the method for any lookup failure.
    view = Utils.findRequiredView(source, R.id.rule_ll, "field 'rule_ll' and method 'onViewClicked'");
    target.rule_ll = Utils.castView(view, R.id.rule_ll, "field 'rule_ll'", RelativeLayout.class);
    view2131297574 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method, so the activity must tell them apart by the
        // clicked view v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_info_ll, "field 'rule_info_ll' and method 'onViewClicked'");
    target.rule_info_ll = Utils.castView(view, R.id.rule_info_ll, "field 'rule_info_ll'", RelativeLayout.class);
    view2131297572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_close_iv, "field 'rule_close_iv' and method 'onViewClicked'");
    target.rule_close_iv = Utils.castView(view, R.id.rule_close_iv, "field 'rule_close_iv'", ImageView.class);
    view2131297571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rule_text_tv = Utils.findRequiredViewAsType(source, R.id.rule_text_tv, "field 'rule_text_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ikonw_rl, "field 'ikonw_rl' and method 'onViewClicked'");
    target.ikonw_rl = Utils.castView(view, R.id.ikonw_rl, "field 'ikonw_rl'", RelativeLayout.class);
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only view: it is looked up and wired, but nothing on the target is assigned.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_share_tv, "method 'onViewClicked'");
    view2131297805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_join_turntable_ll, "method 'onViewClicked'");
    view2131297802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_iv, "method 'onViewClicked'");
    view2131297573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbind.
    target.wheelSurfView = null;
    target.free_tv = null;
    target.surplus_tv = null;
    target.max_tv = null;
    target.winning_record_rv = null;
    target.shareLayout = null;
    target.rule_ll = null;
    target.rule_info_ll = null;
    target.rule_close_iv = null;
    target.rule_text_tv = null;
    target.ikonw_rl = null;

    // Each anonymous listener captures target, so removing it keeps the view from keeping the
    // activity reachable.
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
    view2131297572.setOnClickListener(null);
    view2131297572 = null;
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131297805.setOnClickListener(null);
    view2131297805 = null;
    view2131297802.setOnClickListener(null);
    view2131297802 = null;
    view2131297573.setOnClickListener(null);
    view2131297573 = null;

    // Cleared last, so the guard above trips on any later unbind call.
    this.target = null;
  }
}
