/*
 * Product detail screen: the goods id from the launching intent drives presenter requests for
 * goods data, similar goods, viewing eligibility and the user profile, and the View callbacks fill
 * the layout from the results. initGoodsData does full setup only on its first call, using a null
 * detailImageAdapter as the marker; later calls refresh only the bargain panel. Scrolling maps the
 * scroll offset onto three section tabs by comparing it with the tops of four section containers.
 * Two overlays, the share card and the resale card, are captured from their drawing caches into
 * PNG files on external storage, then saved to the gallery or passed to the WeChat helpers. The
 * resale editor recomputes profit as typed price minus the goods price each time the price text
 * changes.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.ProductUrlEvent;
import com.bratetra.jewelry.mvp.bargin.activity.BarginInfoActivity;
import com.bratetra.jewelry.mvp.home.adapter.ProductDetailImageAdapter;
import com.bratetra.jewelry.mvp.home.adapter.ProductsAdapter;
import com.bratetra.jewelry.mvp.home.contract.ProductDetailContract;
import com.bratetra.jewelry.mvp.home.presenter.ProductDetailPresenter;
import com.bratetra.jewelry.mvp.mine.activity.ConfirmOrderActivity;
import com.bratetra.jewelry.mvp.model.AddGoodResultBean;
import com.bratetra.jewelry.mvp.model.BarginCreateOrderBean;
import com.bratetra.jewelry.mvp.model.CongenerRecommendBean;
import com.bratetra.jewelry.mvp.model.GoodsBarginBean;
import com.bratetra.jewelry.mvp.model.GoodsDetailBean;
import com.bratetra.jewelry.mvp.model.IsComplianGoodBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ScannerUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.WxUtils;
import com.bratetra.jewelry.widget.ResizableImageView;
import com.bratetra.jewelry.widget.ResizableImageView3;
import com.bratetra.jewelry.widget.SpecialScrollView;
import com.bratetra.jewelry.widget.countdownview.CountdownView;
import com.tencent.liteav.demo.common.utils.ScreenUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.smtt.sdk.WebView;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Presenter-backed activity; the ProductDetailContract.View methods below are the presenter's
 * callbacks, each storing a result and updating the views that depend on it.
 */
public class NewProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements ProductDetailContract.View {


    /**
     * ButterKnife fields bound by id from the layout returned by getLayout; they are usable only
     * after the base activity has bound them.
     */
    @BindView(R.id.rl_title_layout)
    RelativeLayout rl_title_layout;
    @BindView(R.id.transfer_title_name)
    TextView transfer_title_name;
    @BindView(R.id.transfer_title_price)
    TextView transfer_title_price;
    @BindView(R.id.tf_good_desc_et)
    EditText tf_good_desc_et;
    @BindView(R.id.want_to_sale_price_et)
    EditText want_to_sale_price_et;
    @BindView(R.id.lirun_et)
    TextView lirun_et;
    @BindView(R.id.tf_suggest_desc_et)
    TextView tf_suggest_desc_et;
    @BindView(R.id.lirun_desc_et)
    TextView lirun_desc_et;
    @BindView(R.id.saleState)
    Button saleState;
    @BindView(R.id.collet_press_iv)
    ImageView collet_press_iv;
    @BindView(R.id.collet_normal_iv)
    ImageView collet_normal_iv;
    @BindView(R.id.collet_tv)
    TextView collet_tv;
    @BindView(R.id.collet_ll)
    LinearLayout collet_ll;
    @BindView(R.id.btn_kefu_im)
    Button btn_kefu_im;
    @BindView(R.id.scrollView)
    SpecialScrollView scrollView;
    @BindView(R.id.tv_goods_number)
    TextView tv_goods_number;
    @BindView(R.id.bargin_user_ll)
    LinearLayout bargin_user_ll;
    @BindView(R.id.bargin_time_ll)
    LinearLayout bargin_time_ll;
    @BindView(R.id.bargin_out_tip)
    TextView bargin_out_tip;
    @BindView(R.id.view_one)
    LinearLayout view_one;
    @BindView(R.id.tansfer_share)
    TextView tansfer_share;
    @BindView(R.id.transfer_ll)
    LinearLayout transfer_ll;
    @BindView(R.id.look_good_ll)
    LinearLayout look_good_ll;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.menu_info)
    LinearLayout menu_info;
    @BindView(R.id.menu_info_bottom)
    View menu_info_bottom;
    @BindView(R.id.meun_product_bottom)
    View meun_product_bottom;
    @BindView(R.id.menu_recomend)
    LinearLayout menu_recomend;
    @BindView(R.id.menu_recomend_bottom)
    View menu_recomend_bottom;
    @BindView(R.id.meun_product)
    LinearLayout meun_product;
    @BindView(R.id.rv_similar_list)
    RecyclerView rv_similar_list;
    @BindView(R.id.look_bargin_info_tv)
    TextView look_bargin_info_tv;
    @BindView(R.id.already_bargin_ll)
    LinearLayout already_bargin_ll;
    @BindView(R.id.bargin_ing_title_tv)
    TextView bargin_ing_title_tv;
    @BindView(R.id.bargin_invite_num_tv)
    TextView bargin_invite_num_tv;
    @BindView(R.id.bargin_money_tv)
    TextView bargin_money_tv;
    @BindView(R.id.share_for_invite_tv)
    TextView share_for_invite_tv;
    @BindView(R.id.bargin_ing_ll)
    LinearLayout bargin_ing_ll;
    @BindView(R.id.trans_product_iv)
    ResizableImageView3 trans_product_iv;
    @BindView(R.id.tv_goodId_info)
    TextView tv_goodId_info;
    @BindView(R.id.rv_images_or_video)
    RecyclerView rv_images_or_video;
    @BindView(R.id.webview_contetn_tv)
    WebView webview_contetn_tv;
    @BindView(R.id.view_two)
    LinearLayout view_two;
    @BindView(R.id.begin_bargin_tv)
    TextView begin_bargin_tv;
    @BindView(R.id.bargin_ll)
    LinearLayout bargin_ll;
    @BindView(R.id.rl_product_detail_layout)
    LinearLayout rl_product_detail_layout;
    @BindView(R.id.shareLayout)
    RelativeLayout shareLayout;
    SparseArray<Fragment> fragments = new SparseArray<>();
    @BindView(R.id.to_buy_bt)
    Button to_buy_bt;
    @BindView(R.id.view_three)
    LinearLayout view_three;
    @BindView(R.id.view_four)
    LinearLayout view_four;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rl_list_layout)
    RelativeLayout rl_list_layout;
    @BindView(R.id.transferLayout)
    RelativeLayout transferLayout;
    @BindView(R.id.editTransferLayout)
    RelativeLayout editTransferLayout;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.goods_title)
    TextView goodsTitle;
    @BindView(R.id.cv_countdownView)
    CountdownView cv_countdownView;


    /**
     * Read from the intent extras, then replaced by data.goods_id on the first goods callback;
     * passed to every presenter request that needs a goods id.
     */
    private int goodsId;
    /**
     * Bean from the first goods callback only, with the user suffix already appended to share_url;
     * chat, collecting, sharing and the resale editor read it.
     */
    private GoodsDetailBean.DataBean data;
    /**
     * Bean from the latest goods callback, replaced on every call; the bargain and buy actions
     * read their ids and bargain state from it.
     */
    private GoodsDetailBean.DataBean currentGoodsBean;
    /**
     * Set by initUserInfo; both bargain-start paths do nothing while it is null, because they need
     * its user_id.
     */
    private UserInfoBean.DataBean cuserBean;
    /**
     * Top offsets of view_one to view_four inside the scroll content, refreshed on window focus
     * and on every scroll event; the tab taps scroll to mTop3 and mTop4.
     */
    private int mTop1, mTop2, mTop3, mTop4;
    private String kefu_im_account;
    private String kefu_im_nickname;
    /**
     * Cover image URL, passed to the customer chat screen as the goods icon.
     */
    private String iconUrl;
    /**
     * Eligibility result for the look-goods action; the look_good_ll click does nothing while it
     * is still null.
     */
    private IsComplianGoodBean isCanInfo;
    /**
     * Null until the first goods callback; initGoodsData uses that null to run its one-time setup
     * only once.
     */
    private ProductDetailImageAdapter detailImageAdapter;
    private boolean isShowDetail = true;
    /**
     * Last bargain info passed to initBarginInfo.
     */
    private GoodsDetailBean.BarginInfo barginInfo;

    /**
     * Presenter callback for a created order; only the order number is forwarded to the
     * confirmation screen.
     */
    @Override
    public void orderSuccess(BarginCreateOrderBean.DataBean data) {
        ConfirmOrderActivity.open(mContext, data.order_sn);
    }

    /**
     * Collect status 1 shows the pressed icon with collect_color text; any other value shows the
     * normal icon with color_8B text.
     */
    private void changeType(int collect_status) {
        if (collect_status == 1) {
            collet_normal_iv.setVisibility(View.GONE);
            collet_press_iv.setVisibility(View.VISIBLE);
            collet_tv.setTextColor(mContext.getResources().getColor(R.color.collect_color));
        } else {
            collet_normal_iv.setVisibility(View.VISIBLE);
            collet_press_iv.setVisibility(View.GONE);
            collet_tv.setTextColor(mContext.getResources().getColor(R.color.color_8B));
        }
    }

    /**
     * Window focus arrives after layout, so getTop returns real offsets here; this lets the info
     * and recommend tabs scroll correctly before the user has scrolled at all.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mTop1 = view_one.getTop();
        mTop2 = view_two.getTop();
        mTop3 = view_three.getTop();
        mTop4 = view_four.getTop();

    }

    /**
     * Puts the id under "goods_id", the same key initEventAndData reads back.
     */
    public static void open(Context context, int goodId) {
        Bundle bundle = new Bundle();
        bundle.putInt("goods_id", goodId);
        IntentUtil.startActivity(context, NewProductDetailActivity.class, bundle);
    }

    /**
     * Pager pages built by initGoodsImages and read by MyAdapter; null until the first goods
     * callback supplies files.
     */
    List<View> views = null;

    /**
     * Mode 1 hides the floating title bar; modes 2, 3 and 4 show it and underline the product,
     * info or recommend tab respectively. Other values change nothing.
     */
    private void setShow(int i) {
        switch (i) {
            case 1:
                rl_title_layout.setVisibility(View.GONE);
                break;
            case 2:
                rl_title_layout.setVisibility(View.VISIBLE);
                meun_product_bottom.setVisibility(View.VISIBLE);
                menu_info_bottom.setVisibility(View.INVISIBLE);
                menu_recomend_bottom.setVisibility(View.INVISIBLE);
                break;
            case 3:
                rl_title_layout.setVisibility(View.VISIBLE);
                meun_product_bottom.setVisibility(View.INVISIBLE);
                menu_info_bottom.setVisibility(View.VISIBLE);
                menu_recomend_bottom.setVisibility(View.INVISIBLE);

                break;
            case 4:
                rl_title_layout.setVisibility(View.VISIBLE);
                meun_product_bottom.setVisibility(View.INVISIBLE);
                menu_info_bottom.setVisibility(View.INVISIBLE);
                menu_recomend_bottom.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Without extras no goods requests are made and goodsId stays 0, while the user-info request
     * below is still sent.
     */
    @Override
    protected void initEventAndData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            goodsId = extras.getInt("goods_id");
            mPresenter.getGoodsData(goodsId);
            mPresenter.getSameGoodsData(goodsId);
            mPresenter.getIscanLook(goodsId);
        }

        // Vertical scrolling is turned off so the list lays out at full height inside the outer
        // scroll view, which receives the scroll gestures.
        rv_images_or_video.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return super.canScrollHorizontally();

            }
        });

        // Tops are re-read on each event so they follow content whose height changes after load.
        // Example with tops 0, 800, 1500 and 2200: y=0 gives mode 1, y=500 gives mode 2, y=1000
        // and y=1800 give mode 3, and y=2400 gives mode 4. mTop3 takes no part in choosing the
        // mode.
        scrollView.setOnScollChangedListener(new SpecialScrollView.OnScollChangedListener() {

            @Override
            public void onScrollChanged(SpecialScrollView scrollView, int x, int y, int oldX, int oldY) {
                Log.e("=======================", "y:" + y + ",mTop1:" + mTop1 + ",mTop2:" + mTop2 + ",mTop3:" + mTop3 + ",mTop4:" + mTop4);

                mTop1 = view_one.getTop();
                mTop2 = view_two.getTop();
                mTop3 = view_three.getTop();
                mTop4 = view_four.getTop();

                if (y <= mTop1) {
                    setShow(1);
                } else if (y > mTop1 && y < mTop2) {
                    setShow(2);
                } else if (y >= mTop2 && y < mTop4) {
                    setShow(3);
                } else if (y >= mTop4) {
                    setShow(4);
                }
            }
        });

        mPresenter.getUserInfo();
        // Tapping the overlay background closes it; each button below also closes it after acting.
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareLayout.setVisibility(View.GONE);
            }
        });
        shareLayout.findViewById(R.id.btn_we_chat).setOnClickListener((view) -> {
            shareWx();
            shareLayout.setVisibility(View.GONE);
        });
        shareLayout.findViewById(R.id.save_photo_logo).setOnClickListener((view) -> {
            // Argument 0 selects the share card rather than the resale card for capture.
            saveImageInfo(0);
            shareLayout.setVisibility(View.GONE);
        });

        shareLayout.findViewById(R.id.btn_friend_circle).setOnClickListener((view) -> {
            shareFriendCircle();
            shareLayout.setVisibility(View.GONE);
        });
        share_for_invite_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action depends on cut_status: 1 shares an invite to help cut the price, 2 or 3
                // open the bargain detail screen, and 0 starts a new bargain with 1 as the last
                // argument. The begin_bargin_tv path passes 0 instead.
                if (currentGoodsBean.bargain_info.cut_status == 1) {
                    //去邀请砍价 分享
                    shareBargin();
                } else if (currentGoodsBean.bargain_info.cut_status == 2
                        || currentGoodsBean.bargain_info.cut_status == 3) {
                    //跳转详情
                    BarginInfoActivity.open(mContext, currentGoodsBean.bargain_id, currentGoodsBean.bargain_info.bar_code);
                } else if (currentGoodsBean.bargain_info.cut_status == 0) {
                    //重新砍价--生成新的砍价
                    if (currentGoodsBean != null && cuserBean != null)
                        mPresenter.beginBargin(currentGoodsBean.bargain_id, Integer.valueOf(cuserBean.user_id), goodsId, 1);
                }
            }
        });

        // The resale entry is shown only when the "resale" value in the "isshowtransfer"
        // preferences is 1; otherwise it is INVISIBLE, which keeps its space in the layout.
        SharedPreferences isshowtransfer = mContext.getSharedPreferences("isshowtransfer", 0);
        int state = isshowtransfer.getInt("resale", 0);
        if (state == 1) {
            transfer_ll.setVisibility(View.VISIBLE);
        } else {
            transfer_ll.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Rewrites the service HTML so images fit the WebView. Example on a 1080-pixel-wide screen: a
     * p element holding an img gets style text-align:center, max-width 1080px and height auto, and
     * the img gets max-width 100%, height auto and style max-width:100%;height:auto. Any existing
     * style attribute on those elements is replaced. The returned text is Jsoup's full document,
     * with html, head and body wrappers.
     */
    private String getNewData(String content) {
        Document doc = Jsoup.parse(content);

        Elements ps = doc.select("p:has(img)");
        if (ps != null && ps.size() > 0) {
            for (Element element : ps) {
                element.attr("style", "text-align:center");
                element.attr("max-width", ScreenUtils.getScreenWidth(getApplicationContext()) + "px");
                element.attr("height", "auto");
            }
        }
        Elements imgs = doc.select("img");
        if (imgs != null && imgs.size() > 0) {
            for (Element element : imgs) {
                element.attr("max-width", "100%");
                element.attr("height", "auto");
                element.attr("style", "max-width:100%;height:auto");
            }
        }
        Log.i("newData:", doc.toString());
        return doc.toString();
    }


    /**
     * Goods price cut to whole units; set by initTransferEdit and subtracted from the typed price
     * by changeTrans.
     */
    private int currentPrice = 0;

    /**
     * Runs after every edit of the sale price. Empty text leaves all fields unchanged. Example:
     * typed 1299 with currentPrice 999 shows a profit of ¥300. Each edit also resets the
     * description field to the goods title.
     */
    private void changeTrans() {
        String trim = want_to_sale_price_et.getText().toString();
        if (!TextUtils.isEmpty(trim)) {
            // Typed prices are cut to whole units, so "1299.9" becomes 1299. Text that Double
            // cannot parse leaves the fields as they are.
            int sale;
            try {
                sale = new Double(trim).intValue();
            } catch (NumberFormatException e) {
                return;
            }
            tf_suggest_desc_et.setText("建议零售价:¥" + sale);
            lirun_desc_et.setText("预计利润:¥" + sale + " - ¥" + currentPrice + " = ");
            tf_good_desc_et.setText(data.goods_title + "");
            lirun_et.setText("¥" + (sale - currentPrice));
        }
    }

    /**
     * Default sale price is the whole-unit goods price plus 5000. Example: goods_price "1999.5"
     * gives currentPrice 1999, a sale price of 6999 and a profit of ¥5000. goods_price must be
     * text that Double can parse. The price text is set before the watcher is attached, so this
     * first fill does not trigger changeTrans. The method is reached only from the one-time branch
     * of initGoodsData, so only one watcher is added.
     */
    private void initTransferEdit(GoodsDetailBean.DataBean data) {
        currentPrice = new Double(data.goods_price).intValue();
        int sale = new Double(data.goods_price).intValue() + 5000;
        want_to_sale_price_et.setText(sale + "");
        tf_suggest_desc_et.setText("建议零售价:¥" + sale);
        lirun_desc_et.setText("预计利润:¥" + sale + " - ¥" + currentPrice + " = ");
        tf_good_desc_et.setText(data.goods_title + "");
        lirun_et.setText("¥" + (sale - currentPrice));
        want_to_sale_price_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i(TAG, "输入文本之前的状态");
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i(TAG, "输入文字后的状态");
                changeTrans();
            }
        });
    }


    /**
     * Puts the circular cover image on the resale card that shareWxTransfer and saveImageInfo(1)
     * capture.
     */
    private void initTransferShare(GoodsDetailBean.DataBean data) {
        ImageManager.displayCircleProduct(mContext, data.cover_img, trans_product_iv, R.mipmap.icon_product1);
    }

    private void setRecycerViewItemDetached() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv_images_or_video.getLayoutManager();

        for (int i = 0; i < detailImageAdapter.getItemCount(); i++) {
            GoodsDetailBean.DataBean.GoodsFileBean bean = (GoodsDetailBean.DataBean.GoodsFileBean) detailImageAdapter.getItem(i);
            if (2 == bean.type) {
                View detailChild = layoutManager.findViewByPosition(i);
                if (detailChild != null) {
                    Jzvd jzvd = (Jzvd) detailChild.findViewById(R.id.video_player);
                    if (jzvd != null) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        }
    }

    /**
     * Changes only between VISIBLE and INVISIBLE: showing first scrolls back to the top, and
     * hiding leaves the space in place. A GONE layout is left unchanged either way.
     */
    private void setlayoutVisibility(boolean show) {
        if (show) {
            if (View.INVISIBLE == rl_product_detail_layout.getVisibility()) {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                rl_product_detail_layout.setVisibility(View.VISIBLE);
            }
        } else {
            if (rl_product_detail_layout.getVisibility() == View.VISIBLE) {
                rl_product_detail_layout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Any ProductUrlEvent scrolls the page back to the top; the null check covers an event that
     * arrives when scrollView is not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ProductUrlEvent(ProductUrlEvent destroyCommentEvent) {
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }


    /**
     * When the player library consumes the back press, for example to leave its own full-screen
     * mode, the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Releases every player when the activity pauses so videos do not keep playing behind other
     * screens.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    /**
     * Captures the resale card, writes it as a PNG named by the current time in milliseconds under
     * the external storage root, saves a copy with a white background to the gallery, and shares
     * that copy through WxUtils. isWeChat is true for the chat button and false for the
     * friend-circle button. Any exception is printed and the share is skipped. The drawing cache
     * is switched off at the end so the next capture is rebuilt.
     */
    private void shareWxTransfer(boolean isWeChat) {
        View view = trans_capture_layout_ll;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        try {
            String fileName = getSDCardPath() + "/";
            File file = new File(fileName);
            fileName += "/" + System.currentTimeMillis() + ".png";
            File file1 = new File(fileName);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (!file1.exists()) {
                file1.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file1);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

            ScannerUtils.saveImageToGallery2(getApplicationContext(), drawBg4Bitmap(Color.WHITE, bitmap), ScannerUtils.ScannerType.RECEIVER);
            WxUtils.WXsharePic("trans", isWeChat, drawBg4Bitmap(Color.WHITE, bitmap), fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.setDrawingCacheEnabled(false);
    }

    /**
     * Single click dispatcher for the ids listed; ids with no case do nothing.
     */
    @OnClick({R.id.menu_recomend, R.id.menu_info, R.id.meun_product, R.id.iv_back,
            R.id.white_back, R.id.iv_share, R.id.btn_kefu_im, R.id.tansfer_share,
            R.id.transfer_ll, R.id.look_good_ll, R.id.collet_ll, R.id.cb_collect,
            R.id.transferLayout, R.id.trans_save_photo_logo, R.id.trans_btn_we_chat,
            R.id.trans_btn_friend_circle, R.id.to_buy_bt, R.id.bargin_ing_ll,
            R.id.begin_bargin_tv, R.id.editTransferLayout, R.id.edit_content_ll,
            R.id.tip_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_kefu_im:
                // Chat needs a support account from the goods data; the displayed title and price
                // text are passed along, so a sold-out item sends an empty price.
                if (TextUtils.isEmpty(kefu_im_account)) {
                    ToastUitl.showLong("暂没有在线客服");
                    return;
                } else {
                    CustomerChatActivity.open(NewProductDetailActivity.this, goodsId,
                            data.goods_sn,
                            kefu_im_nickname, kefu_im_account, 1, iconUrl,
                            goodsTitle.getText().toString(),
                            goodsPrice.getText().toString());
                }
                break;
            case R.id.meun_product:
                scrollView.smoothScrollTo(0, 0);
                break;

            case R.id.bargin_ing_ll:
                if (currentGoodsBean != null)
                    BarginInfoActivity.open(mContext, currentGoodsBean.bargain_id, currentGoodsBean.bargain_info.bar_code);
                break;
            case R.id.begin_bargin_tv:
                // Needs both the goods bean and the user profile; the last argument is 0 here and
                // 1 on the restart path in the invite button handler.
                if (currentGoodsBean != null && cuserBean != null)
                    mPresenter.beginBargin(currentGoodsBean.bargain_id, Integer.valueOf(cuserBean.user_id), goodsId, 0);
                break;
            case R.id.menu_info:
                scrollView.smoothScrollTo(0, mTop3);
                break;
            case R.id.menu_recomend:
                scrollView.smoothScrollTo(0, mTop4);
                break;
            // The checkbox sends the collect request without touching the local status, whereas
            // collet_ll below flips data.collect_status and redraws the icon before the presenter
            // responds.
            case R.id.cb_collect:
                //收藏商品
                mPresenter.collectGoods(goodsId);
                break;
            case R.id.collet_ll:
                if (data.collect_status == 1) {
                    data.collect_status = 0;
                } else {
                    data.collect_status = 1;
                }

                changeType(data.collect_status);
                //收藏商品
                mPresenter.collectGoods(goodsId);
                break;
            // Resale flow: this opens the editor; tansfer_share copies the edited title and price
            // onto the card and shows it; the trans_ buttons then capture the card.
            case R.id.transfer_ll:
                editTransferLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.trans_btn_friend_circle:
                shareWxTransfer(false);
                transferLayout.setVisibility(View.GONE);
                break;
            case R.id.trans_btn_we_chat:
                shareWxTransfer(true);
                transferLayout.setVisibility(View.GONE);
                break;
            case R.id.trans_save_photo_logo:
                saveImageInfo(1);
                transferLayout.setVisibility(View.GONE);
                break;
            case R.id.editTransferLayout:
                editTransferLayout.setVisibility(View.GONE);
                break;
            case R.id.transferLayout:
                transferLayout.setVisibility(View.GONE);
                break;
            case R.id.edit_content_ll:
                editTransferLayout.setVisibility(View.GONE);

                break;
            // Nothing happens until the eligibility result has arrived; an ineligible result shows
            // its message instead.
            case R.id.look_good_ll:
                //查看是否符合规定
                if (isCanInfo != null) {
                    if (isCanInfo.is_accord == 1) {
                        mPresenter.addLookGood(goodsId);
                    } else {
                        ToastUitl.showShort(isCanInfo.msg + "");
                    }
                }
                break;
            case R.id.tansfer_share:
                editTransferLayout.setVisibility(View.GONE);
                transfer_title_name.setText(tf_good_desc_et.getText().toString() + "");
                transfer_title_price.setText("¥" + want_to_sale_price_et.getText().toString());
                transferLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.white_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                //打开分享
                shareLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tip_ll:
                CommonWebViewActivity.open(this, "https://m.shop.example/activity/single/brand_mess.html");
                break;
            // Asks the presenter for an order on the current goods; success comes back through
            // orderSuccess.
            case R.id.to_buy_bt:
                mPresenter.doCreateOrder(currentGoodsBean.goods_id);
                break;

        }

    }


    /**
     * Asks the activity's dependency component to inject this activity.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Every call replaces currentGoodsBean and redraws the bargain panel; the large block runs
     * only on the first call, while detailImageAdapter is still null.
     */
    @Override
    public void initGoodsData(GoodsDetailBean.DataBean data) {
        currentGoodsBean = data;
        if (detailImageAdapter == null) {
            // When is_buy_order is 1, the buy button replaces the customer-service button.
            if (data.is_buy_order == 1) {
                to_buy_bt.setVisibility(View.VISIBLE);
                btn_kefu_im.setVisibility(View.GONE);
            } else {
                to_buy_bt.setVisibility(View.GONE);
                btn_kefu_im.setVisibility(View.VISIBLE);
            }

            detailImageAdapter = new ProductDetailImageAdapter(null, this,data.parameter_text);
            rv_images_or_video.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            rv_images_or_video.setAdapter(detailImageAdapter);
            goodsId = data.goods_id;
            // Appends the logged-in user id with a "tcapp_" prefix, for example user 42 adds
            // "&userid=tcapp_42". This runs only once, because it sits in the first-call branch.
            data.share_url += "&userid=tcapp_" + SPUtils.getInstance("login_data").getString("user_id");
            Log.e(TAG, "share_url:" + data.share_url);
            this.data = data;
            // Detail block: hidden with no files or exactly one file, and shown with two or more.
            // For example, three files give isShowDetail true.
            if (data.goods_file == null || data.goods_file.size() == 0) {
                setlayoutVisibility(false);
            } else {
                if (data.goods_file.size() >= 2) {
                    isShowDetail = true;
                } else {
                    isShowDetail = false;
                }
                setlayoutVisibility(isShowDetail);
            }
            List<GoodsDetailBean.DataBean.GoodsFileBean> files = data.goods_file;
            // With null files the pager is not built and the list adapter receives the null list.
            if (data.goods_file != null) {
                initGoodsImages(data.goods_file);
            }
            detailImageAdapter.setMlist(files);

            iconUrl = data.cover_img;
            goodsTitle.setText(data.goods_title);
            // Zero inventory blanks the price and shows the sold-out state button.
            goodsPrice.setText(data.inventory_num == 0 ? "" : data.goods_price);
            initTransferEdit(data);
            initTransferShare(data);
            tv_goods_number.setText(data.goods_sn);
            saleState.setVisibility(data.inventory_num == 0 ? View.VISIBLE : View.GONE);
            cbCollect.setChecked(data.collect_status == 1);
            changeType(data.collect_status);
            kefu_im_account = data.kefu_im_account;
            kefu_im_nickname = data.kefu_im_nickname;

            if (!TextUtils.isEmpty(data.parameter_text)) {
                // parameter_text is rendered as HTML in a TextView; service_text goes through
                // getNewData into the WebView with no base URL.
                tv_goodId_info.setText(Html.fromHtml(data.parameter_text));
                tv_goodId_info.setVisibility(View.VISIBLE);
            } else {
                tv_goodId_info.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.service_text)) {
                webview_contetn_tv.loadDataWithBaseURL(null, getNewData(data.service_text), "text/html", "utf-8", null);
                webview_contetn_tv.setVisibility(View.VISIBLE);
            } else {
                webview_contetn_tv.setVisibility(View.GONE);
            }

            // The share card carries a QR code of the extended share_url together with the cover
            // image.
            ImageView iv_qr_code = (ImageView) shareLayout.findViewById(R.id.qr_code_iv);
            iv_qr_code.setImageBitmap(generateBitmap(data.share_url));
            ImageView product_iv = (ImageView) shareLayout.findViewById(R.id.product_iv);
            ImageManager.displayCircleProduct(mContext, data.cover_img, product_iv, R.mipmap.icon_product1);
        }


        //是否是砍价位
        if (data.is_bargain == 1) {

            if (data.is_start_cut == 1 && data.bargain_info != null && data.is_start_cut != 2) {
                //正在砍价
                bargin_ll.setVisibility(View.GONE);
                initBarginInfo(data.bargain_info);
                bargin_ing_ll.setVisibility(View.VISIBLE);
            } else {
                //重新砍价
                bargin_ll.setVisibility(View.VISIBLE);
                bargin_ing_ll.setVisibility(View.GONE);
            }
        } else {
            //不是砍价
            bargin_ing_ll.setVisibility(View.GONE);
            bargin_ll.setVisibility(View.GONE);
        }
    }

    /**
     * The helper count is taken before trimming the list, so eight helpers show "8" beside six
     * icons. expire_time is multiplied by 1000 before the countdown starts; for example 3600
     * becomes 3600000.
     */
    private void initBarginInfo(GoodsDetailBean.BarginInfo bargin_info) {
        barginInfo = bargin_info;
        bargin_invite_num_tv.setText("" + (bargin_info.assistor_list == null ? 0 : bargin_info.assistor_list.size()));
        bargin_money_tv.setText("" + bargin_info.total_cut_money);
        cv_countdownView.start(bargin_info.expire_time * 1000);
        if (bargin_info.assistor_list != null && bargin_info.assistor_list.size() > 0) {
            bargin_user_ll.removeAllViews();
            // More than five helpers are cut to the first five and one blank entry is appended.
            // Entries whose assistor_id is 0 show the placeholder image instead of an avatar.
            if (bargin_info.assistor_list.size() > 5) {
                bargin_info.assistor_list = bargin_info.assistor_list.subList(0, 5);
                GoodsDetailBean.BarginUser bean = new GoodsDetailBean.BarginUser();
                bargin_info.assistor_list.add(bean);
            }
            for (int i = 0; i < bargin_info.assistor_list.size(); i++) {
                GoodsDetailBean.BarginUser user = bargin_info.assistor_list.get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.bargin_user_item_layout, null);
                if (user.assistor_id != 0) {
                    ImageManager.displayCircleImage(mContext,
                            user.head_pic,
                            ((ImageView) view.findViewById(R.id.avatar_iv)), R.drawable.default_avatar);
                } else {
                    ((ImageView) view.findViewById(R.id.avatar_iv)).setImageResource(R.mipmap.my_suolue);
                }
                bargin_user_ll.addView(view);
            }
        }

        // cut_status sets the button text, panel visibility and title: 0 shows the failure tip and
        // the restart text, 1 shows the countdown, 2 and 3 are success states, and any other value
        // shows the event-ended title.
        switch (bargin_info.cut_status) {
            case 0:
                share_for_invite_tv.setText("重新发起砍价");
                already_bargin_ll.setVisibility(View.VISIBLE);
                bargin_user_ll.setVisibility(View.VISIBLE);
                bargin_time_ll.setVisibility(View.GONE);
                bargin_out_tip.setVisibility(View.VISIBLE);
                bargin_ing_title_tv.setText("砍价失败");
                break;
            case 1://正在砍价
                share_for_invite_tv.setText("邀请好友帮我砍价");
                already_bargin_ll.setVisibility(View.VISIBLE);
                bargin_user_ll.setVisibility(View.VISIBLE);
                bargin_time_ll.setVisibility(View.VISIBLE);
                bargin_out_tip.setVisibility(View.GONE);
                bargin_ing_title_tv.setText("砍价中");
                break;
            case 2://砍价成功
                // Both amounts are parsed as doubles. Example: price 100 and total cut 100 leave
                // 0, which selects the zero-price buy text; a cut of 60 leaves 40 and shows the
                // plain buy text.
                Double price = Double.parseDouble(currentGoodsBean.goods_price);
                Double cutMoney = Double.parseDouble(bargin_info.total_cut_money);
                if ((price - cutMoney) <= 0) {
                    share_for_invite_tv.setText("立即0元购买");
                } else {
                    share_for_invite_tv.setText("直接购买");
                }
                already_bargin_ll.setVisibility(View.VISIBLE);
                bargin_user_ll.setVisibility(View.VISIBLE);
                bargin_time_ll.setVisibility(View.GONE);
                bargin_out_tip.setVisibility(View.GONE);
                bargin_ing_title_tv.setText("砍价成功");
                //砍价成功后-一口价格为0时直接购买按钮文字替换为立即0元购买，其余情况显示直接购买，点击直接购买跳到砍价详情页
                break;
            case 3://砍价成功
                share_for_invite_tv.setText("查看详情");
                already_bargin_ll.setVisibility(View.VISIBLE);
                bargin_user_ll.setVisibility(View.VISIBLE);
                bargin_time_ll.setVisibility(View.GONE);
                bargin_out_tip.setVisibility(View.GONE);
                bargin_ing_title_tv.setText("砍价成功");
                break;
            default:
                share_for_invite_tv.setText("查看详情");
                already_bargin_ll.setVisibility(View.VISIBLE);
                bargin_user_ll.setVisibility(View.VISIBLE);
                bargin_time_ll.setVisibility(View.GONE);
                bargin_out_tip.setVisibility(View.GONE);
                bargin_ing_title_tv.setText("活动结束");
                break;
        }
    }

    /**
     * Pager pages come straight from views; instantiateItem returns the page view itself, so
     * isViewFromObject is an identity check.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Builds one page per file from its file_image and links the circle indicator to the pager;
     * the views list and the adapter are replaced on each call.
     */
    private void initGoodsImages(List<GoodsDetailBean.DataBean.GoodsFileBean> files) {
        views = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.product_photo_item, null);
            ResizableImageView view1 = (ResizableImageView) view.findViewById(R.id.photo_view_v);
            ImageManager.display(getApplicationContext(), files.get(i).file_image, view1);
            views.add(view);
        }

        CirclePageIndicator indicator = (CirclePageIndicator) this.findViewById(R.id.myIndicator);
        viewPager.setAdapter(new MyAdapter());
        indicator.setViewPager(viewPager);
    }

    /**
     * Two-column grid with vertical scrolling turned off, so it lays out inside the outer scroll
     * view; a null or empty list leaves the new adapter empty.
     */
    @Override
    public void initCongenerRecommend(List<CongenerRecommendBean.DataBean> beans) {
        Log.e(TAG, "=============");
        ProductsAdapter adapter = new ProductsAdapter(3);
        rv_similar_list.setLayoutManager(new GridLayoutManager(NewProductDetailActivity.this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return super.canScrollHorizontally();

            }
        });
        rv_similar_list.setAdapter(adapter);
        if (beans != null && beans.size() > 0) {
            adapter.setNewData(beans);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the share card's avatar and nickname, and provides the user id that the bargain-start
     * actions need.
     */
    @Override
    public void initUserInfo(UserInfoBean.DataBean data) {
        cuserBean = data;
        ImageView avatar_iv = (ImageView) shareLayout.findViewById(R.id.my_avatar_iv);
        ImageManager.displayCircleImage(getApplicationContext(), data.head_pic, avatar_iv, R.mipmap.share_avatar);
        ((TextView) shareLayout.findViewById(R.id.my_name_tv)).setText((data.nickname));
    }

    /**
     * Encodes the URL as a 400 by 400 QR image through CodeUtils, passing the ic_logo bitmap as
     * its logo.
     */
    private Bitmap generateBitmap(String url) {
        Bitmap bitmap = null;
        bitmap = CodeUtils.createImage(url, 400, 400, BitmapFactory.decodeResource(getApplicationContext().getResources(),
                R.mipmap.ic_logo));
        return bitmap;
    }

    /**
     * Opts this activity into the event bus; the ProductUrlEvent subscriber depends on it.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_product_dtail_new;
    }

    /**
     * The share runs once Glide has delivered the launcher icon bitmap; scene 0 here and scene 1
     * in shareFriendCircle, with the app name and goods title as text.
     */
    private void shareWx() {
        Glide.with(mContext).asBitmap()
                .load(R.mipmap.ic_launcher)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        WxUtils.shareWeb(0, data.share_url, getResources().getString(R.string.app_name), data.goods_title, resource);
                    }
                });
    }

    /**
     * Loads the cover image, then shares a mini-program card carrying the share URL, the bargain
     * id as text and the bar code.
     */
    private void shareBargin() {
        Glide.with(mContext).asBitmap()
                .load(currentGoodsBean.cover_img)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        WxUtils.shareSmallProgramBargin(currentGoodsBean.share_url, "麻烦你帮我砍价一下啦 ~ 你砍多少我就能省多少",
                                "麻烦你帮我砍价一下啦 ~ 你砍多少我就能省多少！", resource,
                                currentGoodsBean.bargain_id + "", currentGoodsBean.bargain_info.bar_code);
                    }
                });
    }

    private void shareFriendCircle() {
        Glide.with(mContext).asBitmap()
                .load(R.mipmap.ic_launcher)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        WxUtils.shareWeb(1, data.share_url, getResources().getString(R.string.app_name), data.goods_title, resource);
                    }
                });
    }

    /**
     * Resale card that shareWxTransfer and saveImageInfo(1) capture.
     */
    @BindView(R.id.trans_capture_layout_ll)
    LinearLayout trans_capture_layout_ll;

    /**
     * from 1 captures the resale card and any other value captures the share card; the PNG is
     * written under the external storage root, a white-backed copy goes to the gallery, and a
     * toast reports success or failure.
     */
    private void saveImageInfo(int from) {
        View view;
        if (from == 1) {
            view = trans_capture_layout_ll;
            view.setDrawingCacheEnabled(true);
        } else {
            view = shareLayout.findViewById(R.id.capture_layout_ll);
            shareLayout.setDrawingCacheEnabled(true);
        }

        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        try {
            String fileName = getSDCardPath() + "/";
            File file = new File(fileName);
            fileName += "/" + System.currentTimeMillis() + ".png";
            File file1 = new File(fileName);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (!file1.exists()) {
                file1.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file1);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            ScannerUtils.saveImageToGallery(getApplicationContext(), drawBg4Bitmap(Color.WHITE, bitmap), ScannerUtils.ScannerType.RECEIVER);
            ToastUtil.toastShortMessage("图片已保存，可以去分享了");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toastShortMessage("图片保存失败");
        }
        view.setDrawingCacheEnabled(false);
    }

    /**
     * Makes a bitmap of the same size and config, fills it with the color, then draws the original
     * on top, so transparent pixels take the fill. For example, a transparent area over
     * Color.WHITE becomes white.
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap orginBitmap) {
        Paint paint = new Paint();
        paint.setColor(color);

        Bitmap bitmap = Bitmap.createBitmap(orginBitmap.getWidth(),
                orginBitmap.getHeight(), orginBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, orginBitmap.getWidth(),
                orginBitmap.getHeight(), paint);
        canvas.drawBitmap(orginBitmap, 0, 0, paint);

        return bitmap;
    }

    /**
     * Returns the external storage root when the state is MEDIA_MOUNTED. Otherwise toString() on
     * null throws NullPointerException; both callers catch Exception, so saveImageInfo shows its
     * failure toast and shareWxTransfer shares nothing.
     */
    private String getSDCardPath() {
        boolean granted = false;

        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            granted = true;
        }

        return (granted == true ? Environment.getExternalStorageDirectory() : null).toString();
    }

    /**
     * Presenter callback after the look-goods request; opens the manager screen with the two
     * deposit values from the result.
     */
    @Override
    public void dumpToLookManager(AddGoodResultBean bean) {
        LookGoodManagerActivity.open(mContext, bean.data.lookgoods_deposit_1, bean.data.lookgoods_deposit_2);
    }

    /**
     * The result is stored even when is_accord is not 1, so the click handler can show its
     * message; this method only ever makes the entry visible, never hides it.
     */
    @Override
    public void initIsComplianGood(IsComplianGoodBean bean) {
        isCanInfo = bean;
        if (bean != null && bean.is_accord == 1) {
            look_good_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the presenter's message; a null msg appears as the text "null" because of the string
     * concatenation.
     */
    @Override
    public void initBarginResult(GoodsBarginBean bean) {
        ToastUitl.show(bean.msg + "", Toast.LENGTH_SHORT);

    }
}
