/*
 * Connects the activity's layout to its fields. The constructor looks up the WebView, the title
 * TextView and the return view in source, failing if any is missing or of the wrong type. It sends
 * clicks on the return view to onViewClicked through a debouncing listener. unbind clears the
 * fields and the listener, and may run only once.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.tencent.smtt.sdk.WebView;

public class PayWebViewActivity_ViewBinding<T extends PayWebViewActivity> implements Unbinder {
  protected T target;

  private View view2131296974;

  public PayWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tx_webView = Utils.findRequiredViewAsType(source, R.id.tx_webView, "field 'tx_webView'", WebView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    view2131296974 = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view2131296974.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tx_webView = null;
    target.tv_agreement = null;

    view2131296974.setOnClickListener(null);
    view2131296974 = null;

    this.target = null;
  }
}
