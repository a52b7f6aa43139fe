/*
 * Shows a payment page in an in-app WebView. open() puts the page address into the launching
 * Intent, and initEventAndData reads it back, sets the title and calls initWebView. initWebView
 * enables JavaScript and DOM storage, keeps followed links inside the view, registers a JavaScript
 * bridge and loads the page. The page talks back through that bridge, whose methods post task
 * events, start other screens, load a new address or close this screen. The WebView is destroyed
 * in viewDestory, and the return button finishes the activity.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.TaskItemEvent;
import com.bratetra.jewelry.mvp.classify.activity.ClassifyActivity;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.bratetra.jewelry.mvp.login.contract.AgreementContract;
import com.bratetra.jewelry.mvp.login.presenter.AgreementPresenter;
import com.bratetra.jewelry.mvp.mine.activity.ConfirmOrderActivity;
import com.bratetra.jewelry.utils.IntentUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

public class PayWebViewActivity extends BaseActivity<AgreementPresenter> implements AgreementContract.View {
    /**
     * Page address, read from the Intent extra "url" in initEventAndData and loaded by
     * initWebView; it is null if the extra was not supplied.
     */
    private String url;

    /**
     * Callers start this screen through here, so the extra key always matches the one
     * initEventAndData reads.
     */
    public static void open(Context context,String url) {
        Intent intent = new Intent(context, PayWebViewActivity.class);
        intent.putExtra("url",url);
        IntentUtil.startActivity(context, intent);
    }

    @BindView(R.id.tx_webView)
    WebView tx_webView;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initEventAndData() {
        tv_agreement.setText("支付");
        // Must be set before initWebView runs, because that method loads this value.
        url = getIntent().getStringExtra("url");
        initWebView();
    }

    private void initWebView() {
        tx_webView.getSettings().setJavaScriptEnabled(true);
        tx_webView.getSettings().setDomStorageEnabled(true);
        tx_webView.getSettings().setBlockNetworkImage(false);
        tx_webView.getSettings().setLoadWithOverviewMode(true);

        int sdkInt = android.os.Build.VERSION.SDK_INT;

        WebChromeClient webchromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        // Page scripts reach AndroidtoJs under the name "taocui". Only its methods marked
        // @JavascriptInterface are callable, and calls work only because JavaScript was enabled
        // above.
        tx_webView.addJavascriptInterface(new AndroidtoJs(), "taocui");
        tx_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e(TAG, "url:" + url);
                view.loadUrl(url);
                return false;

            }
        });

        Log.e(TAG, "loadUrl:" + url);
        tx_webView.loadUrl(url);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void viewDestory() {
        super.viewDestory();
        if (tx_webView != null){
            tx_webView.destroy();
        }
    }

    @Override
    public void setContent(String content) {

    }

    @OnClick({R.id.iv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @Override
    public void initAgreement(String content) {
        setContent(content);
    }

    /**
     * Methods called from page script, usually off the UI thread. openShop, openLivePage,
     * openlive, openGood and close finish this screen. openOrderConfirm, openUrl and getCoupon
     * leave it open.
     */
    public class AndroidtoJs {

        @JavascriptInterface
        public void openShop() {
            // Subscribers on the default EventBus receive TaskItemEvent(1) before the category
            // screen opens with the application context.
            EventBus.getDefault().post(new TaskItemEvent(1));
            ClassifyActivity.open(getApplicationContext());
            finish();
        }

        @JavascriptInterface
        public void openLivePage() {
            // Only posts TaskItemEvent(0) and closes; it starts no screen itself.
            EventBus.getDefault().post(new TaskItemEvent(0));
            finish();
        }
        @JavascriptInterface
        public void openlive(String liveroomId) {
            Log.e(TAG, "liveroom_id:" + liveroomId );
            // Passes empty strings for the second and third arguments and 0 for the last, with the
            // room id from the page.
            LivePlayerActivity.open(PayWebViewActivity.this, "", "", liveroomId, 0);
            finish();
         }
        @JavascriptInterface
        public void openGood(int goodId) {
            Log.e(TAG, "goodId:" + goodId);
            NewProductDetailActivity.open(PayWebViewActivity.this, goodId);
            finish();
        }
        @JavascriptInterface
        public void openOrderConfirm(String orderSn) {
            Log.e(TAG, "order_sn:" + orderSn);
            ConfirmOrderActivity.open(PayWebViewActivity.this, orderSn);
        }
        @JavascriptInterface
        public void openUrl(final String url) {
            runOnUiThread(new Runnable() {// the WebView must be used on the UI thread
                @Override
                public void run() {
                    tx_webView.loadUrl(""+url);
                }
            });
        }
        @JavascriptInterface
        public void getCoupon(int couponId) {
        }
        @JavascriptInterface
        public void close() {
            finish();
        }
    }
}
