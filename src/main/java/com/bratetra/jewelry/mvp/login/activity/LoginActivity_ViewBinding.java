/*
 * Connects LoginActivity's views to the activity. The constructor looks up each required view in
 * source by id, stores the typed view in the target's fields and gives four views a debouncing
 * click listener that forwards to onViewClicked. unbind undoes this: it nulls the target's fields,
 * detaches the listeners and then refuses a second call.
 */
package com.bratetra.jewelry.mvp.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the views that got click listeners, so unbind can detach them without
   * looking the views up again.
   */
  private View view2131296503;

  private View view2131297101;

  private View view2131297328;

  private View view2131297233;

  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception with the quoted field description when the id is
    // missing from source or the view has another type.
    target.ll_spinner_layout = Utils.findRequiredViewAsType(source, R.id.ll_spinner_layout, "field 'll_spinner_layout'", LinearLayout.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.tv_spinner_text = Utils.findRequiredViewAsType(source, R.id.tv_spinner_text, "field 'tv_spinner_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onViewClicked'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view2131296503 = view;
    // A DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // on a button starts only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_layout, "field 'll_wechat_layout' and method 'onViewClicked'");
    target.ll_wechat_layout = view;
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_ll, "field 'private_ll' and method 'onViewClicked'");
    target.private_ll = Utils.castView(view, R.id.private_ll, "field 'private_ll'", LinearLayout.class);
    view2131297328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // one_login_layout gets only a click listener and no target field, so unbind has no field to
    // clear for it.
    view = Utils.findRequiredView(source, R.id.one_login_layout, "method 'onViewClicked'");
    view2131297233 = view;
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
    // A second unbind call throws here, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_spinner_layout = null;
    target.edit_phone = null;
    target.tv_spinner_text = null;
    target.btn_login = null;
    target.ll_wechat_layout = null;
    target.private_ll = null;

    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131297328.setOnClickListener(null);
    view2131297328 = null;
    view2131297233.setOnClickListener(null);
    view2131297233 = null;

    this.target = null;
  }
}
