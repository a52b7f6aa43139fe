/*
 * Butter Knife binding for ParameterFragment: the constructor sets tx_webView from the fragment's
 * view, and unbind clears it.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds the web view that shows the goods' parameter or service text.
 */
public class ParameterFragment_ViewBinding<T extends ParameterFragment> implements Unbinder {
  protected T target;

  public ParameterFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no tx_webView or if that view is not a WebView.
    target.tx_webView = Utils.findRequiredViewAsType(source, R.id.tx_webView, "field 'tx_webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tx_webView = null;

    this.target = null;
  }
}
