/*
 * Binds StartupActivity's views by id when constructed and releases them in unbind. The
 * constructor assigns each target field and wires the four clickable views (guide button,
 * countdown label, ad layout and ad image) to onViewClicked through debouncing listeners. It also
 * keeps those four views so that unbind can detach their listeners later.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class StartupActivity_ViewBinding<T extends StartupActivity> implements Unbinder {
  protected T target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131296495;

  private View view2131297787;

  private View view2131296321;

  private View view2131297686;

  public StartupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type, so the layout must contain all seven views.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn_go, "field 'btn'", Button.class);
    view2131296495 = view;
    // The debouncing listener ignores clicks that arrive before the previous click has finished
    // being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'onViewClicked'");
    target.time_tv = Utils.castView(view, R.id.time_tv, "field 'time_tv'", TextView.class);
    view2131297787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.show_iv = Utils.findRequiredViewAsType(source, R.id.show_iv, "field 'show_iv'", ImageView.class);
    target.show_welcome_ll = Utils.findRequiredViewAsType(source, R.id.show_welcome_ll, "field 'show_welcome_ll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ad_show_rl, "field 'ad_show_rl' and method 'onViewClicked'");
    target.ad_show_rl = Utils.castView(view, R.id.ad_show_rl, "field 'ad_show_rl'", RelativeLayout.class);
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_ad_iv, "field 'show_ad_iv' and method 'onViewClicked'");
    target.show_ad_iv = Utils.castView(view, R.id.show_ad_iv, "field 'show_ad_iv'", ImageView.class);
    view2131297686 = view;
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
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.btn = null;
    target.time_tv = null;
    target.show_iv = null;
    target.show_welcome_ll = null;
    target.ad_show_rl = null;
    target.show_ad_iv = null;

    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
    view2131297686.setOnClickListener(null);
    view2131297686 = null;

    // Clearing target is what the check above uses to detect a binding that is already released.
    this.target = null;
  }
}
