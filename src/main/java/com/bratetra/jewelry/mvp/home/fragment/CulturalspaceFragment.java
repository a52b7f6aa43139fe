/*
 * Shows a fixed web page in an embedded WebView and lets that page open further links in
 * CommonWebViewActivity. initEventAndData calls initWebView, which sets the JavaScript, zoom,
 * layout and mixed-content options, registers an AndroidtoJs object under the name "taocui" and
 * loads the page. onDestroy tears the WebView down.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.os.Build;
import android.webkit.JavascriptInterface;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.mvp.home.activity.CommonWebViewActivity;
import com.bratetra.jewelry.mvp.home.contract.CulturalFragmentContract;
import com.bratetra.jewelry.mvp.home.presenter.CulturalspaceFragmentPresenter;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CulturalspaceFragment extends BaseFragment<CulturalspaceFragmentPresenter>
        implements CulturalFragmentContract.View {

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_culturalspace_layout;
    }

    @Override
    protected boolean isControllImssionBar() {
        return false;
    }


    @Override
    protected void initEventAndData() {
        initWebView();
    }

    /**
     * Must be non-null when initEventAndData runs, since initWebView uses it without a check.
     */
    WebView tx_webView;

    private void initWebView() {
        String url = "https://m.shop.example/activity/ensure.html?type=1";
        // The background is first set to white and then its drawable's alpha is set to 0, so the
        // WebView's own background ends up fully transparent.
        tx_webView.setBackgroundColor(mContext.getResources().getColor(R.color.white_ff));

        tx_webView.getBackground().setAlpha(0);
        WebSettings webSettings = tx_webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        tx_webView.setVerticalScrollBarEnabled(false);// 禁用滚动条
        tx_webView.getSettings().setAllowFileAccess(true);// 可以读取文件缓存（manifest生效）
        tx_webView.setHorizontalScrollBarEnabled(false);// 禁用水平滚动条
        tx_webView.setVerticalScrollbarOverlay(false);
        tx_webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        // Page scripts reach the bridge as taocui.openurl(url) for as long as this WebView exists.
        tx_webView.addJavascriptInterface(new AndroidtoJs(), "taocui");

        // 设置WebView的显示策略
        tx_webView.getSettings().setUseWideViewPort(true);

        tx_webView.getSettings().setLoadWithOverviewMode(true);

        tx_webView.getSettings().setDisplayZoomControls(false);// 不显示webview缩放按钮

        tx_webView.getSettings().setBuiltInZoomControls(true);// 设置支持缩放

        //WebView访问Https和Http混合的内容
        tx_webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        tx_webView.getSettings().setSupportZoom(true);

        tx_webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 支持内容重新布局
        tx_webView.getSettings().setDefaultTextEncodingName("utf-8");// 设置编码格式

        // Both client overrides only call through to super, so page-load and title events keep
        // their default behaviour.
        tx_webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        };
        tx_webView.getSettings().setBlockNetworkImage(false);

        tx_webView.setWebChromeClient(chromeClient);

        tx_webView.loadUrl(url);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy; the null check covers a view that was
        // never set.
        if (tx_webView != null) {
            tx_webView.destroy();
        }
    }

    public class AndroidtoJs {

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void openurl(String url) {
            // Opens the URL that the page passes, exactly as given, in CommonWebViewActivity using
            // the fragment's context.
            CommonWebViewActivity.open(mContext,url);
        }

    }
}
