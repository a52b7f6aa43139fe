/*
 * Shows a web page in a WebView, takes the screen title from the page title, and lets page scripts
 * drive the app through a bridge object named "taocui". open passes the URL. initEventAndData
 * wires the share panel first, then loads the URL with the logged-in user id appended. Bridge
 * methods open other screens, load further http(s) URLs, or set shareUrl and show a share panel
 * with the user's avatar, nickname and a QR code of that URL. From the panel the user can share
 * shareUrl through WxUtils or save a snapshot of the panel to the gallery.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.TaskItemEvent;
import com.bratetra.jewelry.mvp.classify.activity.ClassifyActivity;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.bratetra.jewelry.mvp.login.contract.AgreementContract;
import com.bratetra.jewelry.mvp.login.presenter.AgreementPresenter;
import com.bratetra.jewelry.mvp.mine.activity.ConfirmOrderActivity;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ScannerUtils;
import com.bratetra.jewelry.utils.WxUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

public class CommonWebViewActivity extends BaseActivity<AgreementPresenter> implements AgreementContract.View {
    /**
     * Shows the title of the loaded page.
     */
    TextView tv_agreement;
    WebView tx_webView;
    RelativeLayout shareLayout;

    private String url;
    /**
     * Built when the activity object is created, so it carries the user_id stored in "login_data"
     * at that moment; doShareMine shares it.
     */
    private String SHARE_URL = "https://app.jewelry-share.example/m.html?userid=tcapp_" + SPUtils.getInstance("login_data").getString("user_id");
    /**
     * Set by each share bridge method just before the panel opens; the QR code and both share
     * buttons use whatever value it holds last.
     */
    private String shareUrl = "";

    public static void open(Context context, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);

        IntentUtil.startActivity(context, intent);
    }

    @Override
    protected void initEventAndData() {
        // The share panel listeners are set before loading, so they are in place whenever a script
        // asks to share.
        initShareLayout();
        url = getIntent().getStringExtra("url");

        initWebView();
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {

        tx_webView.setBackgroundColor(mContext.getResources().getColor(R.color.white_ff));
        // With alpha 0 the white background is transparent until page content draws.
        tx_webView.getBackground().setAlpha(0);
        tx_webView.getSettings().setJavaScriptEnabled(true);
        tx_webView.setVerticalScrollBarEnabled(false);
        tx_webView.getSettings().setAllowFileAccess(false);
        tx_webView.setHorizontalScrollBarEnabled(false);
        tx_webView.setVerticalScrollbarOverlay(false);
        tx_webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        tx_webView.getSettings().setUseWideViewPort(true);
        tx_webView.getSettings().setLoadWithOverviewMode(true);
        tx_webView.getSettings().setDisplayZoomControls(false);
        tx_webView.getSettings().setBuiltInZoomControls(true);
        tx_webView.getSettings().setMixedContentMode(0);
        tx_webView.getSettings().setSupportZoom(true);
        tx_webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tx_webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Scripts call these methods as taocui.<method>; only methods marked @JavascriptInterface
        // are exposed.
        tx_webView.addJavascriptInterface(new AndroidtoJs(), "taocui");
        tx_webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        int version = Build.VERSION.SDK_INT;
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title))
                    tv_agreement.setText("" + title);
            }
        };
        tx_webView.getSettings().setBlockNetworkImage(false);
        tx_webView.setWebChromeClient(webChromeClient);

        //直接加载网址
        if (url.contains("?"))
            url += "&userid=" + SPUtils.getInstance("login_data").getString("user_id");
        else
            url += "?userid=" + SPUtils.getInstance("login_data").getString("user_id");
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
        // The WebView is destroyed when the activity tears down its views, which frees its
        // resources.
        if (tx_webView != null)
            tx_webView.destroy();
    }

    /**
     * Only the return button is handled here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                this.finish();
                break;
        }
    }

    /**
     * Bridge methods are called by page scripts. Those that touch the WebView or the share panel
     * post their work with runOnUiThread; the rest start activities or finish directly.
     */
    public class AndroidtoJs {


        @JavascriptInterface
        public void openShop() {
            // The event is posted before this screen closes, so a subscriber can act on it;
            // openLivePage posts 0 instead of 1.
            EventBus.getDefault().post(new TaskItemEvent(1));
            ClassifyActivity.open(getApplicationContext());
            CommonWebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void openLivePage() {
            EventBus.getDefault().post(new TaskItemEvent(0));
            CommonWebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void openCustomer() {
            // Opens a chat with a fixed id and title and leaves this page open underneath.
            CustomerChatActivity.open(CommonWebViewActivity.this, "demo_kf_01", "客服");
        }

        @JavascriptInterface
        public void openlive(String liveroom_id) {
            Log.e(TAG, "liveroom_id:" + liveroom_id);
            // The room id comes from the page; the two empty strings and the 0 are passed as they
            // stand.
            LivePlayerActivity.open(CommonWebViewActivity.this, "", "", liveroom_id, 0);
            CommonWebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void openGood(int goods_id) {
            Log.e(TAG, "goodId:" + goods_id);
            NewProductDetailActivity.open(CommonWebViewActivity.this, goods_id);
            CommonWebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void openOrderConfirm(String order_sn) {
            Log.e(TAG, "order_sn:" + order_sn);
            // Unlike openGood, this keeps the page open, so going back returns to it.
            ConfirmOrderActivity.open(CommonWebViewActivity.this, order_sn);
        }

        @JavascriptInterface
        public void getCoupon(int coupon_id){

        }


        @JavascriptInterface
        public void openUrl(String url) {
            //跳转到下一个url
            if (!isWebUrl(url))
                return;
            CommonWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tx_webView.loadUrl("" + url);
                }
            });
        }

        @JavascriptInterface
        public void close() {
            CommonWebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void doShare() {
            // Shares the URL this page was opened with, including the appended user id.
            shareUrl = url;
            CommonWebViewActivity.this.runOnUiThread(() -> showShareLayout());
        }

        @JavascriptInterface
        public void doShareByUrl(String share_url) {

            shareUrl = share_url;
            CommonWebViewActivity.this.runOnUiThread(() -> showShareLayout());
        }

        @JavascriptInterface
        public void doShareMine(int count) {
            CommonWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Both shareUrl and the count text are set inside the posted task; a count of
                    // 12 shows "12" followed by the participation text.
                    shareUrl = SHARE_URL;
                    ((TextView) shareLayout.findViewById(R.id.room_look_tv)).setText(count + "人正在参与");
                    showShareLayout();
                }
            });
        }
    }


    private static boolean isWebUrl(String url) {
        if (url == null)
            return false;
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public void setContent(String string) {
        // The fragment is wrapped in a page with a device-width viewport, with CSS that fits
        // images to the full width and removes margins; string must not be null because trim is
        // called on it.
        String data = "<html>\n" +
                "    <head>\n" +
                "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                "        <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>\n" +
                "    </head>\n" +
                "    <body>" + string.trim() + " </body></html>";
        tx_webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    @Override
    public void initAgreement(String agreement) {
        setContent(agreement);
    }

    private void initShareLayout() {
        // Each share button runs its action and then hides the panel; tapping the panel background
        // or the cancel button only hides it.
        shareLayout.findViewById(R.id.btn_we_chat).setOnClickListener(v -> {
            shareWx();
            shareLayout.setVisibility(View.GONE);
        });
        shareLayout.findViewById(R.id.save_photo_logo).setOnClickListener(v -> {
            saveImageInfo();
            shareLayout.setVisibility(View.GONE);
        });
        shareLayout.findViewById(R.id.btn_friend_circle).setOnClickListener(v -> {
            shareFriendCircle();
            shareLayout.setVisibility(View.GONE);
        });
        shareLayout.setOnClickListener(v -> {
            shareLayout.setVisibility(View.GONE);
        });
        shareLayout.findViewById(R.id.cancel_tv).setOnClickListener(v -> {
            shareLayout.setVisibility(View.GONE);
        });
    }

    private void shareWx() {
        // The bitmap loads asynchronously, so shareWeb reads shareUrl only when the image is
        // ready. shareFriendCircle is identical except that it passes 1 where this passes 0.
        Glide.with(mContext).asBitmap().load(R.mipmap.shuangshiyi).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                WxUtils.shareWeb(0, shareUrl, "淘翠双十一全球夺宝！", "带你领略全球珠宝源头产区，众多超值珠宝奖品等你免费带回家！", resource);
            }
        });
    }

    private void shareFriendCircle() {
        Glide.with(mContext).asBitmap().load(R.mipmap.shuangshiyi).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                WxUtils.shareWeb(1, shareUrl, "淘翠双十一全球夺宝！", "带你领略全球珠宝源头产区，众多超值珠宝奖品等你免费带回家！", resource);
            }
        });
    }

    private void showShareLayout() {
        SPUtils spUtils = SPUtils.getInstance("login_data");

        ImageView head_iv = shareLayout.findViewById(R.id.my_avatar_iv);
        // Avatar and nickname come from the "login_data" preferences, with share_avatar used as
        // the placeholder image.
        ImageManager.displayCircleImage(mContext, "" + spUtils.getString("head_pic"), head_iv, R.mipmap.share_avatar);
        ((TextView) shareLayout.findViewById(R.id.my_name_tv)).setText(spUtils.getString("nick_name") + "");
        ImageView code_iv = shareLayout.findViewById(R.id.qr_code_iv);
        Log.e(TAG, "shareUrl:" + shareUrl);
        // The QR code is rebuilt from the current shareUrl each time the panel opens.
        code_iv.setImageBitmap(generateBitmap(shareUrl));
        shareLayout.setVisibility(View.VISIBLE);
    }

    private Bitmap generateBitmap(String content) {
        // Returns a 400 by 400 QR image of content, with the app logo passed to
        // CodeUtils.createImage.
        Bitmap mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_logo);
        int qr_width = 400;
        int qr_height = 400;
        return CodeUtils.createImage(content, qr_width, qr_height, mBitmap);
    }

    private void saveImageInfo() {

        // Captures capture_layout_ll through its drawing cache and writes it as a PNG to a
        // timestamped file under the external storage root. It then puts the capture on a white
        // background and saves that copy to the gallery through ScannerUtils. Any exception shows
        // the failure toast instead.
        View screenView = shareLayout.findViewById(R.id.capture_layout_ll);
        shareLayout.setDrawingCacheEnabled(true);
        screenView.buildDrawingCache();
        Bitmap bitmap = screenView.getDrawingCache();
        try {
            String filePath = getSDCardPath() + "/";
            File dir = new File(filePath);
            filePath += "/" + System.currentTimeMillis() + ".png";
            File file = new File(filePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // Transparent pixels in the capture become white in the copy that goes to the gallery.
            Bitmap mb = drawBg4Bitmap(Color.WHITE, bitmap);

            ScannerUtils.saveImageToGallery(this, mb, ScannerUtils.ScannerType.RECEIVER);
            ToastUtil.toastShortMessage("图片已保存，可以去分享了");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toastShortMessage("图片保存失败");
        }

        screenView.setDrawingCacheEnabled(false);
    }

    /**
     * Builds a new bitmap with the source's size and config, fills it with color, then draws the
     * source over it at 0,0; the source bitmap is left unchanged.
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap orginBitmap) {
        Paint paint = new Paint();
        paint.setColor(color);
        Bitmap bitmap = Bitmap.createBitmap(orginBitmap.getWidth(), orginBitmap.getHeight(), orginBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, orginBitmap.getWidth(), orginBitmap.getHeight(), paint);
        canvas.drawBitmap(orginBitmap, 0, 0, paint);
        return bitmap;
    }

    /**
     * Returns the external storage root when its state is MEDIA_MOUNTED.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        // 判断SDcard存在否
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();//获取跟目录
        }
        return sdcardDir.toString();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }
}
