/*
 * Fills CodeActivity's button, tip text and code-entry fields from the inflated layout and sends
 * clicks on the countdown button to onViewCilcked; unbind clears the fields and the listener.
 */
package com.bratetra.jewelry.mvp.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jyn.vcview.VerificationCodeView;
import com.bratetra.jewelry.R;

public class CodeActivity_ViewBinding<T extends CodeActivity> implements Unbinder {
  protected T target;

  private View view2131297861;

  public CodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The countdown button is both a bound field and a click source. It is looked up once as a
    // plain View, then cast, failing with a message if it is not a Button.
    view = Utils.findRequiredView(source, R.id.tv_code_time_toast, "field 'tv_code_time_toast' and method 'onViewCilcked'");
    target.tv_code_time_toast = Utils.castView(view, R.id.tv_code_time_toast, "field 'tv_code_time_toast'", Button.class);
    view2131297861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCilcked(p0);
      }
    });
    target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.codeView, "field 'mCodeView'", VerificationCodeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_code_time_toast = null;
    target.tip_tv = null;
    target.mCodeView = null;

    view2131297861.setOnClickListener(null);
    view2131297861 = null;

    this.target = null;
  }
}
