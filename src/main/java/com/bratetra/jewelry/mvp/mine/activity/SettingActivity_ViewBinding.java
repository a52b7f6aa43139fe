/*
 * Binds a SettingActivity to its layout. Four views are stored into the activity's fields, and
 * seven clickable views, including the cancellation row, get debouncing listeners that all forward
 * to the single onViewClicked, which tells them apart by id. Each clickable view is also kept in a
 * private field so unbind can remove its listener. unbind nulls the activity's fields, detaches
 * all seven listeners and clears target; a second call throws IllegalStateException because target
 * is already null.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; the unbind guard tests for its null state.
   */
  protected T target;

  /**
   * This field and the six below exist only to reach the clickable views again in unbind.
   */
  private View view2131296554;

  private View view2131296938;

  private View view2131297972;

  private View view2131297951;

  private View view2131297502;

  private View view2131296504;

  private View view2131297646;

  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the id is missing or the view has another type,
    // so a mismatch with the layout is reported here.
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    target.v_switch = Utils.findRequiredViewAsType(source, R.id.v_switch, "field 'v_switch'", Switch.class);
    target.version_tv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'version_tv'", TextView.class);
    // cancle_account_layout is both a field and a click source, so one lookup serves both the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.cancle_account_layout, "field 'cancle_account_layout' and method 'onViewClicked'");
    target.cancle_account_layout = Utils.castView(view, R.id.cancle_account_layout, "field 'cancle_account_layout'", TextView.class);
    view2131296554 = view;
    // Debouncing stops rapid repeat taps from reaching onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the five after it are click-only; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret, "method 'onViewClicked'");
    view2131297972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_questions, "method 'onViewClicked'");
    view2131297951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clean_layout, "method 'onViewClicked'");
    view2131297502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onViewClicked'");
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.secret_tx, "method 'onViewClicked'");
    view2131297646 = view;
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
    // Rejects a repeat call before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_cache_size = null;
    target.v_switch = null;
    target.version_tv = null;
    target.cancle_account_layout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a reference to the activity.
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131297972.setOnClickListener(null);
    view2131297972 = null;
    view2131297951.setOnClickListener(null);
    view2131297951 = null;
    view2131297502.setOnClickListener(null);
    view2131297502 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131297646.setOnClickListener(null);
    view2131297646 = null;

    // Cleared last so the guard above catches any later call.
    this.target = null;
  }
}
