/*
 * Binds the start-broadcast screen's title and intro inputs and their two counters onto the
 * activity. Clicks on the back view and the start button go to onViewClicked, which tells them
 * apart by view id. The constructor does every lookup, so a missing id fails at once with the
 * quoted field or method name. unbind clears the fields and listeners and throws if it is called a
 * second time.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class StartLiveBroadcastActivity_ViewBinding<T extends StartLiveBroadcastActivity> implements Unbinder {
  protected T target;

  private View view2131296938;

  private View view2131296528;

  public StartLiveBroadcastActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_intro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'et_intro'", EditText.class);
    target.tv_title_count = Utils.findRequiredViewAsType(source, R.id.tv_title_count, "field 'tv_title_count'", TextView.class);
    target.tv_intro_count = Utils.findRequiredViewAsType(source, R.id.tv_intro_count, "field 'tv_intro_count'", TextView.class);
    // Back and start share one handler, so any clickable view added here needs a matching case in
    // onViewClicked, or its clicks do nothing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    view2131296528 = view;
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

    target.et_title = null;
    target.et_intro = null;
    target.tv_title_count = null;
    target.tv_intro_count = null;

    // Removing the listeners drops each view's reference to the anonymous listeners that capture
    // target.
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;

    this.target = null;
  }
}
