/*
 * Ties a CommonWebViewActivity to its inflated layout. The constructor looks up the web view, the
 * agreement text and the share layout by id inside source and stores them in the activity's
 * fields. It also routes taps on the return button to the activity's onViewClicked. unbind undoes
 * all of this exactly once.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.tencent.smtt.sdk.WebView;

public class CommonWebViewActivity_ViewBinding<T extends CommonWebViewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener that the constructor attached to the return
   * button.
   */
  private View view2131296974;

  public CommonWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These are required lookups: a missing id or a view of the wrong class throws at bind time
    // instead of leaving the field null.
    target.tx_webView = Utils.findRequiredViewAsType(source, R.id.tx_webView, "field 'tx_webView'", WebView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view2131296974 = view;
    // The debouncing listener drops taps that follow too quickly after one another, so a burst of
    // taps reaches onViewClicked once.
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
    // target doubles as the bound flag: after the first unbind it is null, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tx_webView = null;
    target.tv_agreement = null;
    target.shareLayout = null;

    view2131296974.setOnClickListener(null);
    view2131296974 = null;

    this.target = null;
  }
}
