/*
 * Shows an agreement or privacy text in a WebView, chosen by an integer type from the launch
 * Intent. initEventAndData reads the type, asks the presenter for the matching text, then
 * configures the WebView. The presenter returns the text through initAgreement or setContent,
 * which wraps it in a small HTML page and loads it. Type 3 skips the presenter and loads a fixed
 * remote page, and the WebView is destroyed when the view is torn down.
 */
package com.bratetra.jewelry.mvp.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.login.contract.AgreementContract;
import com.bratetra.jewelry.mvp.login.presenter.AgreementPresenter;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.Utils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class AgreementActivity extends BaseActivity<AgreementPresenter> implements AgreementContract.View {
    WebView tx_webView;
    LinearLayout agreementBg;
    TextView title;

    private int type;

    /**
     * Starts this screen with the type stored under the "type" extra; see initEventAndData for
     * what each value loads.
     */
    public static void open(Context context,int type) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("type", type);
        IntentUtil.startActivity(context, intent);
    }

    @Override
    protected void initEventAndData() {
        // A missing extra defaults to 0, and type 0 is the only type that sets the title and
        // background here. Types 1 and 2 keep the layout's title, and any other value fetches
        // nothing from the presenter.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            mPresenter.getAgreementContent();
            title.setText("隐私协议");
            agreementBg.setBackgroundColor(getResources().getColor(R.color.color_6f));
        }else if(type == 1){
            mPresenter.getUserAgreementContent();
        }else if(type == 2){
            mPresenter.getUserAgreement();
        }

        initWebView();

    }

    private void initWebView() {

        tx_webView.setBackgroundColor(mContext.getResources().getColor(R.color.white_ff));
        // Alpha 0 on the white background makes the WebView see-through, so whatever lies behind
        // it shows, such as the colour set for type 0.
        tx_webView.getBackground().setAlpha(0);
        WebSettings webSettings = tx_webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        tx_webView.setVerticalScrollBarEnabled(false);
        tx_webView.getSettings().setAllowFileAccess(true);
        tx_webView.setHorizontalScrollBarEnabled(false);
        tx_webView.setVerticalScrollbarOverlay(false);
        tx_webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        tx_webView.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放
        tx_webView.getSettings().setLoadWithOverviewMode(true);
        tx_webView.getSettings().setDisplayZoomControls(false);//隐藏缩放按钮
        tx_webView.getSettings().setBuiltInZoomControls(true);//设置可以支持缩放 设置出现缩放工具 是否使用内置缩放机制
        tx_webView.getSettings().setSupportZoom(true);//能否支持缩放
        tx_webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
        tx_webView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码格式
        // Only type 3 loads a page by URL; every other type gets its HTML later from setContent.
        if(type == 3) {
            tx_webView.loadUrl("https://m.shop.example/activity/single/userAgreementitem.html");
        }

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void viewDestory() {
        super.viewDestory();
        // Destroying the WebView releases its resources; the null check covers a teardown where
        // the field was never bound.
        if (tx_webView != null) {
            tx_webView.destroy();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;

        }
    }


    @Override
    public void setContent(String content) {
        //vivo渠道下将淘翠改成为淘翠珠宝
        String channelName = Utils.getChannelName(mContext, "UMENG_CHANNEL");
        Log.e(TAG,"channelName:"+channelName);

        // The channel name is read under the "UMENG_CHANNEL" key. When it equals one specific
        // value, a short brand word in the text is replaced by a longer form before trimming; an
        // empty or missing channel leaves the text unchanged. The viewport tag and img rule fit
        // images to the screen width, and the universal rule removes default margins.
        String content1 = "<html>\n" +
                "    <head>\n" +
                "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                "        <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>\n" +
                "    </head>\n" +
                "    <body>" + (!TextUtils.isEmpty(channelName)&&channelName.equals("vivo") ? content.replace("淘翠", "淘翠珠宝") : content).trim() + " " +
                "</body></html>";
        // With a null base URL the page comes entirely from the string, so relative links have no
        // base to resolve against.
        tx_webView.loadDataWithBaseURL(null, content1, "text/html", "utf-8", null);

    }

    @Override
    public void initAgreement(String content) {
        // Both presenter callbacks end in the same rendering path.
        setContent(content);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement;
    }

}
