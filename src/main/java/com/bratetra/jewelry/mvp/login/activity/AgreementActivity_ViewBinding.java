/*
 * Connects AgreementActivity's view fields to views found in the inflated layout and routes the
 * return button's clicks to onViewClicked; unbind undoes both.
 */
package com.bratetra.jewelry.mvp.login.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.tencent.smtt.sdk.WebView;

public class AgreementActivity_ViewBinding<T extends AgreementActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the return button so unbind can detach its listener.
   */
  private View view2131296974;

  public AgreementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.tx_webView = Utils.findRequiredViewAsType(source, R.id.tx_webView, "field 'tx_webView'", WebView.class);
    target.agreementBg = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'agreementBg'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view2131296974 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not call finish twice.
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
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tx_webView = null;
    target.agreementBg = null;
    target.title = null;

    view2131296974.setOnClickListener(null);
    view2131296974 = null;

    this.target = null;
  }
}
