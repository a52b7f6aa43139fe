/*
 * Shows a web page inside the fragment using the SDK's WebView and lets that page call back into
 * the app. initEventAndData configures the view, registers an AndroidtoJs object under the name
 * taocui and loads a fixed address. When page script calls openurl on that object, the given
 * address opens in CommonWebViewActivity. The view is destroyed along with the fragment.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.os.Build;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.mvp.home.activity.CommonWebViewActivity;
import com.bratetra.jewelry.mvp.home.contract.TaocuiHappyFragmentContract;
import com.bratetra.jewelry.mvp.home.presenter.TaoCuiHappyFragmentPresenter;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class TaocuiHappyFragment extends BaseFragment<TaoCuiHappyFragmentPresenter> implements
        TaocuiHappyFragmentContract.View {


    @BindView(R.id.tx_webView)
    WebView tx_webView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_culturalspace_layout;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected boolean isControllImssionBar() {
        return false;
    }


    @Override
    protected void initEventAndData() {
        initWebView();
    }

    private void initWebView() {
        // Setting white and then an alpha of zero on the resulting background drawable leaves the
        // view transparent, so whatever is behind it shows until the page paints.
        tx_webView.setBackgroundColor(mContext.getResources().getColor(R.color.white_ff));
        tx_webView.getBackground().setAlpha(0);
        tx_webView.getSettings().setJavaScriptEnabled(true); //设置可以使用js
        tx_webView.setVerticalScrollBarEnabled(false);
        tx_webView.getSettings().setAllowFileAccess(false);
        tx_webView.setHorizontalScrollBarEnabled(false);
        tx_webView.setVerticalScrollbarOverlay(false);
        tx_webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript must be enabled, as set above, for the page to reach this object; only the
        // methods marked JavascriptInterface are visible to page script.
        tx_webView.addJavascriptInterface(new AndroidtoJs(), "taocui");
        // The wide viewport together with overview mode scales the page to fit the width of the
        // view.
        tx_webView.getSettings().setUseWideViewPort(true);
        tx_webView.getSettings().setLoadWithOverviewMode(true);
        tx_webView.getSettings().setDisplayZoomControls(false);
        tx_webView.getSettings().setBuiltInZoomControls(true);
        // 0: always allow mixed content
        tx_webView.getSettings().setMixedContentMode(0);
        tx_webView.getSettings().setSupportZoom(true);
        // Single-column layout reflows the content to the width of the view.
        tx_webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tx_webView.getSettings().setDefaultTextEncodingName("utf-8");
        tx_webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }
        });
        int sdkInt = Build.VERSION.SDK_INT;
        WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);

            }
        };
        tx_webView.getSettings().setBlockNetworkImage(false);
        tx_webView.setWebChromeClient(webChromeClient);
        tx_webView.loadUrl("http://m.shop.example/apparticle.php?isapp=isapp&type=1");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips destroy when no view was bound.
        if (tx_webView != null) {
            tx_webView.destroy();
        }
    }

    public class AndroidtoJs {
        @JavascriptInterface
        public void openurl(String url) {
            CommonWebViewActivity.open(mContext, url);
        }
    }
}
