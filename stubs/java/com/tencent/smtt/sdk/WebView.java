// Stand-in for Tencent X5 (TBS) WebView: a FrameLayout around one android.webkit.WebView (no X5 core, no downloads or reports).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;

public class WebView extends android.widget.FrameLayout {
    private final android.webkit.WebView inner;
    private final WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inner = new android.webkit.WebView(context);
        settings = new WebSettings(inner.getSettings());
        addView(inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The system WebView that does the work. */
    public android.webkit.WebView getWebView() {
        return inner;
    }

    public WebSettings getSettings() {
        return settings;
    }

    public void loadUrl(String url) {
        inner.loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        inner.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @android.annotation.SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        inner.addJavascriptInterface(object, name);
    }

    /** Hands the system client's callbacks to the X5-typed client, with this wrapper as the view. */
    public void setWebViewClient(WebViewClient client) {
        // Only the page-finished and URL-override callbacks are forwarded, so other X5 client
        // callbacks, such as page-started or error reports, never fire here.
        inner.setWebViewClient(client == null ? null : new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return client.shouldOverrideUrlLoading(WebView.this, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(WebView.this, request.getUrl().toString());
            }
        });
    }

    public void setWebChromeClient(WebChromeClient client) {
        // Only the title callback reaches the client; the X5 chrome client's other events, such as
        // loading progress, are not delivered.
        inner.setWebChromeClient(client == null ? null : new android.webkit.WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(WebView.this, title);
            }
        });
    }

    public int getContentHeight() {
        return inner.getContentHeight();
    }

    public void setVerticalScrollbarOverlay(boolean overlay) {
        inner.setVerticalScrollbarOverlay(overlay);
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean enabled) {
        super.setVerticalScrollBarEnabled(enabled);
        if (inner != null) { // null while the FrameLayout constructor runs
            inner.setVerticalScrollBarEnabled(enabled);
        }
    }

    @Override
    public void setHorizontalScrollBarEnabled(boolean enabled) {
        super.setHorizontalScrollBarEnabled(enabled);
        if (inner != null) { // null while the FrameLayout constructor runs
            inner.setHorizontalScrollBarEnabled(enabled);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (inner != null) { // null while the FrameLayout constructor runs
            inner.setBackgroundColor(color);
        }
    }

    public void destroy() {
        removeView(inner);
        inner.destroy();
    }
}
