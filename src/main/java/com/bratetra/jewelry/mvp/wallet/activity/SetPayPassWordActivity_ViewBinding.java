/*
 * Connects SetPayPassWordActivity to its layout with ButterKnife. The constructor looks up each
 * required view in source and stores it in the activity's fields. For the five clickable views it
 * also attaches a DebouncingOnClickListener that forwards taps to onViewClicked and keeps the view
 * in a private field. unbind detaches those listeners, nulls every activity view field and clears
 * target, so it can run only once.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class SetPayPassWordActivity_ViewBinding<T extends SetPayPassWordActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the controll_show_pass_iv view, assigned in the constructor, so unbind can remove its
   * listener; the next four fields do the same for confirm_tv, refresh_tip, refresh_ll and
   * iv_back.
   */
  private View view2131296658;

  private View view2131296637;

  private View view2131297453;

  private View view2131297452;

  private View view2131296938;

  public SetPayPassWordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.my_number_ll = Utils.findRequiredViewAsType(source, R.id.my_number_ll, "field 'my_number_ll'", LinearLayout.class);
    target.phone_number_et = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phone_number_et'", EditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
    // A view that is both a field and a click target is found once, cast into the field, saved for
    // unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.controll_show_pass_iv, "field 'controll_show_pass_iv' and method 'onViewClicked'");
    target.controll_show_pass_iv = Utils.castView(view, R.id.controll_show_pass_iv, "field 'controll_show_pass_iv'", ImageView.class);
    view2131296658 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'onViewClicked'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_tip, "field 'refresh_tip' and method 'onViewClicked'");
    target.refresh_tip = Utils.castView(view, R.id.refresh_tip, "field 'refresh_tip'", TextView.class);
    view2131297453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refresh_iv, title_tip_tv and title_tv are plain fields with no listener attached.
    target.refresh_iv = Utils.findRequiredViewAsType(source, R.id.refresh_iv, "field 'refresh_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.refresh_ll, "field 'refresh_ll' and method 'onViewClicked'");
    target.refresh_ll = Utils.castView(view, R.id.refresh_ll, "field 'refresh_ll'", LinearLayout.class);
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_tip_tv = Utils.findRequiredViewAsType(source, R.id.title_tip_tv, "field 'title_tip_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // iv_back has no field in the activity, so only its listener is bound and the view is held
    // only in this class.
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
    // A second call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.my_number_ll = null;
    target.phone_number_et = null;
    target.code_et = null;
    target.password_et = null;
    target.controll_show_pass_iv = null;
    target.confirm_tv = null;
    target.refresh_tip = null;
    target.refresh_iv = null;
    target.refresh_ll = null;
    target.title_tip_tv = null;
    target.title_tv = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131297453.setOnClickListener(null);
    view2131297453 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
