// Stand-in for Tencent X5 (TBS) WebChromeClient: title callback with the X5-typed view.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }
}
