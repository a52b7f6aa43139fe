/*
 * Connects LookGoodManagerActivity to its inflated layout. The constructor looks up each required
 * view in source, casts it into the matching activity field, and attaches debouncing click
 * listeners that forward to onViewClicked for rule_ll, one_ll, two_ll, iv_back and customer_iv.
 * The clicked views are kept in fields so unbind can detach their listeners. unbind nulls the
 * activity fields and its own references, and can run only once.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class LookGoodManagerActivity_ViewBinding<T extends LookGoodManagerActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Each view that has a click listener is held so that unbind can remove that listener.
   */
  private View view2131297574;

  private View view2131297232;

  private View view2131298028;

  private View view2131296938;

  private View view2131296698;

  public LookGoodManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so every listed id must exist in
    // the layout; the quoted text names the field in that error.
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'vp_pager'");
    target.vp_pager = Utils.castView(view, R.id.view_pager, "field 'vp_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.one_text_v, "field 'one_text_v'");
    target.one_text_v = Utils.castView(view, R.id.one_text_v, "field 'one_text_v'", TextView.class);
    view = Utils.findRequiredView(source, R.id.two_text, "field 'two_text'");
    target.two_text = Utils.castView(view, R.id.two_text, "field 'two_text'", TextView.class);
    target.one_v = Utils.findRequiredView(source, R.id.one_v, "field 'one_v'");
    target.two_v = Utils.findRequiredView(source, R.id.two_v, "field 'two_v'");
    // rule_ll is both a field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.rule_ll, "field 'rule_ll' and method 'onViewClicked'");
    target.rule_ll = Utils.castView(view, R.id.rule_ll, "field 'rule_ll'", LinearLayout.class);
    view2131297574 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_regular_tv, "field 'dialog_regular_tv'");
    target.dialog_regular_tv = Utils.castView(view, R.id.dialog_regular_tv, "field 'dialog_regular_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.one_ll, "method 'onViewClicked'");
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_ll, "method 'onViewClicked'");
    view2131298028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_iv, "method 'onViewClicked'");
    view2131296698 = view;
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
    // A second call throws here instead of dereferencing the already nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp_pager = null;
    target.one_text_v = null;
    target.two_text = null;
    target.one_v = null;
    target.two_v = null;
    target.rule_ll = null;
    target.dialog_regular_tv = null;

    // Clearing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131298028.setOnClickListener(null);
    view2131298028 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;

    this.target = null;
  }
}
