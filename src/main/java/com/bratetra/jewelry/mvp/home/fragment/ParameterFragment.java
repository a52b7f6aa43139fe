/*
 * Shows a product's parameter HTML in a Tencent SDK WebView and reports the rendered height over
 * EventBus, so that a parent can size the container. The string passed to instense is wrapped in a
 * page that scales images to the screen width and is then loaded. When loading finishes, the
 * WebViewClient runs script that calls back into HeightGetter, which pads the height and posts a
 * ChangeHeightEvent. The stored height is posted again each time the fragment becomes visible, so
 * a shared container can switch back to this page's size.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.ChangeHeightEvent;
import com.bratetra.jewelry.mvp.home.contract.ProductListFragmentContract;
import com.bratetra.jewelry.mvp.home.presenter.ParameterFragmentPresenter;
import com.bratetra.jewelry.mvp.model.GoodsListBean;
import com.bratetra.jewelry.utils.LogUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品参数
 */
public class ParameterFragment extends BaseFragment<ParameterFragmentPresenter> implements ProductListFragmentContract.View {

    /**
     * Holds the raw argument until initEventAndData replaces it with the full wrapped HTML page.
     */
    private String content;//商品参数信息
    WebView tx_webView;
    /**
     * Zero means no height is known yet. HeightGetter sets it only once, and setUserVisibleHint
     * posts nothing while it is still zero.
     */
    private int fragmentHeight = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_parameter_layout;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * The argument key is "count" even though the value is the HTML content, and initEventAndData
     * reads it back under that same key.
     */
    public static ParameterFragment instense(String count) {
        ParameterFragment homeFragment = new ParameterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("count", count);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    /**
     * Both the web view and a measured height are required here. A page shown before its height is
     * measured posts nothing and relies on HeightGetter's first post.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && tx_webView != null && fragmentHeight != 0) {
            EventBus.getDefault().post(new ChangeHeightEvent(fragmentHeight));
        }
    }

    @Override
    protected void initEventAndData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            content = arguments.getString("count");
            // The viewport meta and the image rule make images fill the width at their own aspect
            // ratio, and zeroed margins keep the measured height close to the content.
            content = "<html>\n" +
                    "    <head>\n" +
                    "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                    "        <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>\n" +
                    "    </head>\n" +
                    "    <body>"
                    + content.trim() +
                    " </body>" +
                    "</html>";
            LogUtils.e("WEBVIEW", "content:" + content);
        }
        initWebView();
    }

    private void initWebView() {
        // The transparent background lets the parent's colour show through. JavaScript must stay
        // enabled for the height script in onPageFinished and for the jo interface.
        tx_webView.setBackgroundColor(mContext.getResources().getColor(R.color.color_f6));
        tx_webView.getBackground().setAlpha(0);
        tx_webView.getSettings().setJavaScriptEnabled(true);
        tx_webView.setVerticalScrollBarEnabled(false);
        tx_webView.getSettings().setAllowFileAccess(true);
        tx_webView.setHorizontalScrollBarEnabled(false);
        tx_webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        tx_webView.getSettings().setUseWideViewPort(true);
        tx_webView.getSettings().setLoadWithOverviewMode(true);
        tx_webView.getSettings().setDisplayZoomControls(false);
        tx_webView.getSettings().setBuiltInZoomControls(true);
        tx_webView.getSettings().setSupportZoom(false);
        tx_webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tx_webView.getSettings().setDefaultTextEncodingName("utf-8");

        // The name jo must match window.jo in the script that onPageFinished injects.
        tx_webView.addJavascriptInterface(new HeightGetter(), "jo");
        tx_webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Ask the page for its full height; it answers through HeightGetter.run
                view.loadUrl("javascript:window.jo.run(document.documentElement.scrollHeight+'');");
            }
        });
        // The page is loaded inline as UTF-8 data, matching the default encoding set above.
        tx_webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    /**
     * Page script calls run on a web view background thread, not on the UI thread.
     */
    public class HeightGetter {
        @JavascriptInterface
        public void run(final String height) {
            // Moving to the UI thread puts the reads and writes of fragmentHeight, and the
            // EventBus post, on the same thread as setUserVisibleHint.
            getActivity().runOnUiThread(() -> {
                LogUtils.e("WEBVIEW", "run height:" + height);
                if (fragmentHeight == 0) {
                    fragmentHeight = Integer.parseInt(height);
                    // The scrollHeight is padded by ten percent and truncated, so a reported "800"
                    // becomes 880. Later calls are ignored once the field is set.
                    fragmentHeight = (int) (fragmentHeight * 1.1);
                    EventBus.getDefault().post(new ChangeHeightEvent(fragmentHeight));
                }
            });
        }
    }

    /**
     * The contract's list callbacks have no role on this page, so they are left empty.
     */
    @Override
    public void initClassify(GoodsListBean.DataBean dataBean) {

    }

    @Override
    public void setLoadMoreEnable() {

    }

    @Override
    public void loadMoreFail() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is destroyed together with the fragment's view to release its resources.
        if (tx_webView != null) {
            tx_webView.destroy();
        }
    }
}
