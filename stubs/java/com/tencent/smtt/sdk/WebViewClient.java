// Stand-in for Tencent X5 (TBS) WebViewClient: page callbacks with the X5-typed view.
package com.tencent.smtt.sdk;

public class WebViewClient {
    public void onPageFinished(WebView view, String url) {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
