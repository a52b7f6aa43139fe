/*
 * Connects RoomComplainActivity's view fields and click handler to the inflated layout. The
 * constructor looks up the list, the text input and the notice label by id, and routes taps on the
 * back and submit views to onViewClicked. unbind later clears those references and listeners.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class RoomComplainActivity_ViewBinding<T extends RoomComplainActivity> implements Unbinder {
  protected T target;

  /**
   * The two clicked views are kept in fields only so that unbind can detach their listeners.
   */
  private View view2131296938;

  private View view2131297996;

  public RoomComplainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when a view is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.rv_contexts = Utils.findRequiredViewAsType(source, R.id.rv_contexts, "field 'rv_contexts'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_toast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tv_toast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131297996 = view;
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
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_contexts = null;
    target.et_content = null;
    target.tv_toast = null;

    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131297996.setOnClickListener(null);
    view2131297996 = null;

    this.target = null;
  }
}
