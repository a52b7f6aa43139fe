/*
 * Shows FAQ entries as collapsible rows: the title is always visible, and tapping it toggles the
 * answer body and swaps the arrow icon between its right and down forms. Which entries are open is
 * kept in a set of beans rather than in the views, so convert restores the right state when a
 * reused row is bound to another entry. A helper also loads HTML into a WebView with page styling,
 * and a JavaScript bridge resizes a web view from a height the page reports.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.FAQBean;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.Richtext;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class QuestionItemAdapter extends BaseQuickAdapter<FAQBean.DataBean, BaseViewHolder> {

    /**
     * Entries currently expanded, looked up by the bean's equals and hashCode; it lives as long as
     * the adapter, so expansion survives scrolling.
     */
    private final Set<FAQBean.DataBean> expandedItems = new HashSet<>();

    public QuestionItemAdapter() {
        super(R.layout.adapter_question_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, FAQBean.DataBean item) {
        helper.setText(R.id.tv_title, item.title);
        Richtext.getInstance(mContext, helper).setRichText(item.content, (TextView) helper.getView(R.id.tv_content));
        ImageView ivMore = helper.getView(R.id.iv_more);
        RelativeLayout rlTitle = helper.getView(R.id.rl_title_layout);
        LinearLayout llContent = helper.getView(R.id.ll_content_layout);
        // State is reapplied from the set on every bind; reading the view instead would carry the
        // previous item's open or closed state into a reused row.
        boolean expanded = expandedItems.contains(item);
        ivMore.setImageDrawable(mContext.getResources().getDrawable(expanded ? R.mipmap.ic_problem_more_bottom : R.mipmap.ic_problem_more_right));
        llContent.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // 点击标题展开或收起内容
        rlTitle.setOnClickListener(v -> {
            // Toggles from the view's current visibility, which matches the set because convert
            // just synced them, and updates the set so a later rebind shows the same state.
            if (View.GONE == llContent.getVisibility()) {
                ivMore.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_problem_more_bottom));
                llContent.setVisibility(View.VISIBLE);
                expandedItems.add(item);
            } else {
                ivMore.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_problem_more_right));
                llContent.setVisibility(View.GONE);
                expandedItems.remove(item);
            }
        });
    }

    private WebView tx_webView;

    /**
     * Gives the web view a transparent background and a narrow-column layout with zoom turned off,
     * and registers the height bridge under the name jo. It then wraps content in a page whose
     * style scales images to full width and zeroes every margin.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(WebView webView, String content) {
        webView.setBackgroundColor(mContext.getResources().getColor(R.color.white_ff));
        webView.getBackground().setAlpha(0);
        webView.getSettings().setJavaScriptEnabled(true); // 启用js
        webView.setVerticalScrollBarEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setBuiltInZoomControls(true);// 设置WebView是否使用其内置的变焦机制
        webView.addJavascriptInterface(new QuestionItemAdapter.HeightGetter(), "jo");
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setDefaultTextEncodingName("utf-8");//设置字符编码
        // content must be non-null, since trim() on null throws a NullPointerException.
        String style = "<html>\n" +
                "    <head>\n" +
                "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                "        <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>\n" +
                "    </head>\n" +
                "    <body>" + content.trim() + " </body></html>";
        webView.loadDataWithBaseURL(null, style, "text/html", "utf-8", null);
        //重点url为空
        LogUtils.e("webview", "c h:" + webView.getContentHeight() + ",h:" + webView.getHeight());

    }

    /**
     * Bridge object exposed to page scripts; run receives the content height as a decimal string.
     */
    public class HeightGetter {

        @JavascriptInterface
        public void run(final String s) {
            // Bridge calls arrive off the UI thread, so the layout change is posted to the view.
            // The height grows by ten percent, so "400" becomes 440, and a non-numeric string
            // makes Integer.parseInt throw.
            tx_webView.post(() -> {
                LogUtils.e("WEBVIEW", "run height:" + s);
                int height = Integer.parseInt(s);
                height = (int) (height * 1.1);

                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        height); // 宽度占满，高度按内容高度放大
                // Margins are raw pixels: 0 on the left and 10 on the top, right and bottom.
                linearParams.setMargins(0, 10, 10, 10);
                tx_webView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

            });
        }
    }


}
