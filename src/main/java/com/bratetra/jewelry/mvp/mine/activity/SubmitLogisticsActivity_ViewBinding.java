/*
 * Binds a SubmitLogisticsActivity. The company label and the text field go into the activity's
 * fields. The company label, back button and submit button get debouncing click listeners that
 * forward to onViewClicked. unbind reverses this once, nulling the fields, removing the three
 * listeners and clearing target; a second call throws.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class SubmitLogisticsActivity_ViewBinding<T extends SubmitLogisticsActivity> implements Unbinder {
  protected T target;

  private View view2131297916;

  private View view2131296938;

  private View view2131296531;

  public SubmitLogisticsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tv_logistics is stored as mTvLogistics and is also clickable, so this one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'mTvLogistics' and method 'onViewClicked'");
    target.mTvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'mTvLogistics'", TextView.class);
    view2131297916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text field is not clickable, so it gets no listener and no private view field.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131296531 = view;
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
    // Guards against a repeat unbind, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvLogistics = null;
    target.mEtContent = null;

    view2131297916.setOnClickListener(null);
    view2131297916 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;

    // Clearing target last is what makes the guard above reject a second call.
    this.target = null;
  }
}
