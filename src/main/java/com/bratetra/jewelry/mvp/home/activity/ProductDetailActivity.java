/*
 * Shows one product's detail screen and lets the user collect it, share it and build a resale card
 * for it. initEventAndData reads goods_id from the intent and asks the presenter for the goods,
 * similar goods and user info; the presenter answers through initGoodsData, initCongenerRecommend
 * and initUserInfo, which fill the media list, tabs, share card and transfer editor. The data
 * field set in initGoodsData is read later by the share, collect and transfer handlers, so those
 * actions depend on it having run. A scroll listener hides the detail overlay and releases
 * off-screen video, while onViewClicked shows and hides the share, transfer-editor and
 * transfer-preview overlays. The two capture paths render a layout to a PNG under external storage
 * before passing it to the gallery and WxUtils helpers.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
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

import butterknife.BindView;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.ChangeHeightEvent;
import com.bratetra.jewelry.event.ProductUrlEvent;
import com.bratetra.jewelry.mvp.home.adapter.ProductDetailImageAdapter;
import com.bratetra.jewelry.mvp.home.adapter.ProductsAdapter;
import com.bratetra.jewelry.mvp.home.contract.ProductDetailContract;
import com.bratetra.jewelry.mvp.home.fragment.CommentFragment;
import com.bratetra.jewelry.mvp.home.fragment.ParameterFragment;
import com.bratetra.jewelry.mvp.home.presenter.ProductDetailPresenter;
import com.bratetra.jewelry.mvp.model.AddGoodResultBean;
import com.bratetra.jewelry.mvp.model.BarginCreateOrderBean;
import com.bratetra.jewelry.mvp.model.CongenerRecommendBean;
import com.bratetra.jewelry.mvp.model.GoodsBarginBean;
import com.bratetra.jewelry.mvp.model.GoodsDetailBean;
import com.bratetra.jewelry.mvp.model.IsComplianGoodBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ScannerUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.WxUtils;
import com.bratetra.jewelry.widget.MyScrollView;
import com.bratetra.jewelry.widget.ResizableImageView3;
import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view contract; dumpToLookManager, initIsComplianGood,
 * initBarginResult and orderSuccess have empty bodies here, so those presenter results are ignored
 * on this screen.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements ProductDetailContract.View {


    @BindView(R.id.rv_images_or_video)
    RecyclerView rv_images_or_video;
    @BindView(R.id.rv_similar_list)
    RecyclerView rv_similar_list;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;

    @BindView(R.id.goods_title_tv)
    TextView goodsTitle;
    @BindView(R.id.goods_price_tv)
    TextView goodsPrice;
    @BindView(R.id.tv_goods_number)
    TextView tv_goods_number;
    @BindView(R.id.tv_goodId_info)
    TextView tv_goodId_info;
    @BindView(R.id.stl_title_layout)
    SlidingTabLayout stl_title_layout;
    @BindView(R.id.vp_text)
    ViewPager viewPager;
    @BindView(R.id.saleState)
    Button saleState;
    @BindView(R.id.rl_list_layout)
    RelativeLayout rl_list_layout;

    @BindView(R.id.rl_product_detail_layout)
    RelativeLayout rl_product_detail_layout;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;

    /**
     * 转让
     */
    @BindView(R.id.transfer_ll)
    LinearLayout transfer_ll;

    @BindView(R.id.tansfer_share)
    TextView tansfer_share;

    @BindView(R.id.collet_ll)
    LinearLayout collet_ll;

    @BindView(R.id.collet_normal_iv)
    ImageView collet_normal_iv;
    @BindView(R.id.collet_press_iv)
    ImageView collet_press_iv;
    @BindView(R.id.collet_tv)
    TextView collet_tv;

    /**
     * Filled with keys 0 to 2 by initPage; the pager adapter reads it directly, so its size is the
     * tab count and must match the three titles.
     */
    SparseArray<Fragment> fragments = new SparseArray();

    /**
     * Assigned in initGoodsData and null before then; changeTrans, the share callbacks and the
     * collect toggle all dereference it.
     */
    private GoodsDetailBean.DataBean data;
    /**
     * Set first from the intent extra and then overwritten with the loaded goods_id; initPage
     * hands it to CommentFragment, so initPage must run after that reassignment.
     */
    private int goodsId;

    private ProductDetailImageAdapter detailImageAdapter;

    private String iconUrl;
    private String kefu_im_account;
    private String kefu_im_nickname;

    @BindView(R.id.shareLayout)
    RelativeLayout shareLayout;

    @BindView(R.id.trans_product_iv)
    ResizableImageView3 trans_product_iv;
    @BindView(R.id.transferLayout)
    RelativeLayout transferLayout;
    @BindView(R.id.editTransferLayout)
    RelativeLayout editTransferLayout;


    @BindView(R.id.transfer_title_name)
    TextView transfer_title_name;
    @BindView(R.id.transfer_title_price)
    TextView transfer_title_price;
    @BindView(R.id.want_to_sale_price_et)
    EditText want_to_sale_price_et;
    @BindView(R.id.lirun_et)
    TextView lirun_et;
    @BindView(R.id.lirun_desc_et)
    TextView lirun_desc_et;
    @BindView(R.id.tf_suggest_desc_et)
    TextView tf_suggest_desc_et;

    @BindView(R.id.trans_capture_layout_ll)
    LinearLayout trans_capture_layout_ll;

    @BindView(R.id.tf_good_desc_et)
    EditText tf_good_desc_et;

    /**
     * Whether the detail overlay belongs at the top of the scroll; true only when the goods have
     * two or more files, and the scroll listener restores this value when scrollY returns to 0.
     */
    private boolean isShowDetail = true;

    /**
     * 传递的商品价格
     */
    private int currentPrice = 0;

    /**
     * Stores the id under "goods_id", the key initEventAndData reads back; the class it starts is
     * NewProductDetailActivity.
     */
    public static void open(Context context, int goodId) {
        Bundle bundle = new Bundle();
        bundle.putInt("goods_id", goodId);
        IntentUtil.startActivity(context, NewProductDetailActivity.class, bundle);

    }

    /**
     * Delivered on the main thread because isUseEventBus returns true; any ProductUrlEvent scrolls
     * the page back to the top, and the null check covers a call after the views are unbound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ProductUrlEvent(ProductUrlEvent tEvent) {
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }


    /**
     * Resizes the pager to the event's height in dp, for example 300 dp at density 2 becomes 600
     * px, with full width; the LinearLayout params assume the pager sits in a LinearLayout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeHeightEvent(ChangeHeightEvent tEvent) {
        if (viewPager != null) {
            LogUtils.e("WEBVIEW", "event:" + tEvent.height);

            LinearLayout.LayoutParams param = null;
            param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, tEvent.height));

            viewPager.setLayoutParams(param);
        }
    }

    @Override
    public void dumpToLookManager(AddGoodResultBean addGoodResultBean) {


    }

    /**
     * The adapter starts with a null list and only gets its list at setMlist, after a summary item
     * has been appended to the files.
     */
    @Override
    public void initGoodsData(GoodsDetailBean.DataBean dataBean) {

        detailImageAdapter = new ProductDetailImageAdapter(null, this, dataBean.parameter_text);
        rv_images_or_video.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv_images_or_video.setAdapter(detailImageAdapter);

        goodsId = dataBean.goods_id;

        // Mutates the bean so the QR code and both share paths carry the user id from the
        // "login_data" preferences; a second call with the same bean would append it again.
        dataBean.share_url += "&userid=" + SPUtils.getInstance("login_data").getString("user_id");

        Log.e(TAG, "share_url:" + dataBean.share_url);
        data = dataBean;

        // A missing list is created so the summary item can still be added. isShowDetail keeps its
        // previous value here, but the adapter then holds only the summary item, so the scroll
        // listener's count check never restores the overlay.
        if (dataBean.goods_file == null || dataBean.goods_file.size() == 0) {
            if (dataBean.goods_file == null) {
                dataBean.goods_file = new ArrayList<>();
            }
            setlayoutVisibility(false);
        } else {
            // For example one file gives false and three files give true.
            if (dataBean.goods_file.size() >= 2) {
                isShowDetail = true;
            } else {
                isShowDetail = false;
            }
            setlayoutVisibility(isShowDetail);
        }


        // A type 3 entry carries title, price, serial number and inventory in the file fields and
        // is always appended last, so the list never ends up empty.
        GoodsDetailBean.DataBean.GoodsFileBean goodsFileBean = new GoodsDetailBean.DataBean.GoodsFileBean();
        goodsFileBean.type = 3;
        goodsFileBean.file_path = dataBean.goods_title;
        goodsFileBean.file_image = dataBean.goods_price;
        goodsFileBean.file_video = dataBean.goods_sn;
        goodsFileBean.obj = dataBean.inventory_num;
        dataBean.goods_file.add(goodsFileBean);

        List<GoodsDetailBean.DataBean.GoodsFileBean> mlist = dataBean.goods_file;
        detailImageAdapter.setMlist(mlist);
        iconUrl = dataBean.cover_img;
        goodsTitle.setText(dataBean.goods_title);
        // A sold item blanks the price, and the same blank text later goes to CustomerChatActivity
        // through goodsPrice.getText.
        if (dataBean.inventory_num == 0) {
            goodsPrice.setText("");
        } else {
            goodsPrice.setText(dataBean.goods_price);
        }

        //初始化转让编辑
        initTransferEdit(dataBean);
        //初始化转让分享
        initTransferShare(dataBean);


        tv_goods_number.setText(dataBean.goods_sn);
        if (dataBean.inventory_num == 0) {
            //已售
            saleState.setVisibility(View.VISIBLE);
        } else {
            //在售
            saleState.setVisibility(View.GONE);
        }

        if (dataBean.collect_status == 1) {
            cbCollect.setChecked(true);
        } else {
            cbCollect.setChecked(false);
        }

        // Keeps the icon pair in step with the checkbox state set just above from collect_status.
        changeType(dataBean.collect_status);

        kefu_im_account = dataBean.kefu_im_account;
        kefu_im_nickname = dataBean.kefu_im_nickname;
        // Runs after goodsId was reassigned at the top of this method, so the comment tab gets the
        // loaded id.
        initPage(dataBean.parameter_text, dataBean.service_text);

        if (!TextUtils.isEmpty(dataBean.parameter_text)) {
            tv_goodId_info.setText(Html.fromHtml(dataBean.parameter_text));
            tv_goodId_info.setVisibility(View.VISIBLE);
        } else {
            tv_goodId_info.setVisibility(View.GONE);
        }


        // The QR image encodes the share URL including the appended user id, and the product image
        // uses the cover with a fallback resource.
        ImageView qrCode = shareLayout.findViewById(R.id.qr_code_iv);
        Bitmap bitmap = generateBitmap(dataBean.share_url);
        qrCode.setImageBitmap(bitmap);

        ImageView product_iv = shareLayout.findViewById(R.id.product_iv);
        ImageManager.displayCircleProduct(mContext, dataBean.cover_img, product_iv, R.mipmap.icon_product1);
    }

    /**
     * 初始化转让分享弹窗
     */
    private void initTransferShare(GoodsDetailBean.DataBean dataBean) {


        ImageManager.displayCircleProduct(mContext, dataBean.cover_img, trans_product_iv, R.mipmap.icon_product1);

    }

    /**
     * 初始化转让编辑页面数据
     */
    private void initTransferEdit(GoodsDetailBean.DataBean dataBean) {

        //货源价
        currentPrice = new Double(dataBean.goods_price).intValue();

        //建议零售价
        final int suggestPrice = currentPrice + 5000;

        // This setText happens before the watcher is added below, so the initial value does not
        // trigger changeTrans.
        want_to_sale_price_et.setText("" + suggestPrice);

        tf_suggest_desc_et.setText("建议零售价:¥" + suggestPrice);

        lirun_desc_et.setText("预计利润:¥" + suggestPrice + " - ¥" + currentPrice + " = ");
        tf_good_desc_et.setText("" + dataBean.goods_title);

        //利润
        lirun_et.setText("¥" + (suggestPrice - currentPrice));

        //添加监听器
        want_to_sale_price_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i(TAG, "输入文本之前的状态");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i(TAG, "输入文字后的状态");
                changeTrans();
            }
        });

    }

    /**
     * Empty text leaves all labels as they were. Typing "8000.5" gives 8000, and with currentPrice
     * 12000 the profit reads ¥-4000, since negative results are shown as they are. The
     * suggested-price label is overwritten with the typed price.
     */
    private void changeTrans() {

        String strPrice = want_to_sale_price_et.getText().toString();

        if (!TextUtils.isEmpty(strPrice)) {

            // Text that is not a number, such as ".", makes this constructor throw
            // NumberFormatException.
            int wantSellPice = new Double(strPrice).intValue();

            tf_suggest_desc_et.setText("建议零售价:¥" + wantSellPice);

            lirun_desc_et.setText("预计利润:¥" + wantSellPice + " - ¥" + currentPrice + " = ");
            tf_good_desc_et.setText("" + data.goods_title);

            //利润
            lirun_et.setText("¥" + (wantSellPice - currentPrice));

        }


    }



    @Override
    public void initCongenerRecommend(List<CongenerRecommendBean.DataBean> dataBeans) {
        // The grid has two columns and vertical scrolling turned off, so the outer scroll view
        // moves it; a null or empty list leaves the adapter with no data.
        ProductsAdapter productsAdapter = new ProductsAdapter(3);
        rv_similar_list.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollHorizontally() {
                return super.canScrollHorizontally();
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_similar_list.setAdapter(productsAdapter);
        if (dataBeans != null && dataBeans.size() > 0) {
            productsAdapter.setNewData(dataBeans);
            productsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initIsComplianGood(IsComplianGoodBean isComplianGoodBean) {

    }

    /**
     * A value of 1 shows the pressed icon in collect_color; any other value shows the normal icon
     * in color_8B.
     */
    private void changeType(int type) {

        if (type == 1) {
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
     * The first two tabs are both ParameterFragment, fed the parameter and service text;
     * setViewPager is given exactly three titles to match the three fragments.
     */
    private void initPage(String d, String service) {
        String[] title = {"参数", "服务", "评论"};
        fragments.put(0, ParameterFragment.instense(d));
        fragments.put(1, ParameterFragment.instense(service));
        fragments.put(2, CommentFragment.instense(goodsId));

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.setCurrentItem(0);
        stl_title_layout.setViewPager(viewPager, title);
    }

    @Override
    public void initBarginResult(GoodsBarginBean goodsBarginBean) {

    }

    @Override
    public void orderSuccess(BarginCreateOrderBean.DataBean bean) {

    }

    /**
     * Fills the avatar and nickname on the share card; it does not depend on initGoodsData, so the
     * two callbacks may arrive in either order.
     */
    @Override
    public void initUserInfo(UserInfoBean.DataBean bean) {
        ImageView iv_my_avater = shareLayout.findViewById(R.id.my_avatar_iv);
        ImageManager.displayCircleImage(this.getApplicationContext(), bean.head_pic, iv_my_avater, R.mipmap.share_avatar);

        TextView name_tv = shareLayout.findViewById(R.id.my_name_tv);
        name_tv.setText(bean.nickname);

    }

    /**
     * 生成二维码
     */
    private Bitmap generateBitmap(String content) {
        // CodeUtils.createImage renders the content as a 400 by 400 QR bitmap together with the
        // decoded ic_logo bitmap.
        int QR_WIDTH = 400, QR_HEIGHT = 400;
        Bitmap logoBm = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_logo);
        // 设置logo
        Bitmap logoBitmap = CodeUtils.createImage(content, QR_WIDTH, QR_HEIGHT, logoBm);
        return logoBitmap;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_dtail;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        // Without extras no goods requests are sent, but getUserInfo below still runs.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            goodsId = extras.getInt("goods_id");
            mPresenter.getGoodsData(goodsId);
            mPresenter.getSameGoodsData(goodsId);
        }

        // Vertical scrolling is disabled so the list lays out inside the outer scroll view instead
        // of scrolling on its own.
        rv_images_or_video.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return super.canScrollHorizontally();
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // A count above 1 means at least one real file besides the summary item, which
                // also ensures detailImageAdapter exists before setRecycerViewItemDetached uses
                // it.
                if (rv_images_or_video.getAdapter() != null && rv_images_or_video.getAdapter().getItemCount() > 1) {
                    // Between 1 and 100 nothing changes, so a scroll to 50 keeps the current
                    // state; only the very top restores the overlay and anything past 100 hides
                    // it.
                    if (scrollY == 0) {
                        setlayoutVisibility(isShowDetail);
                    } else if (scrollY > 100) {
                        setlayoutVisibility(false);
                    }
                    setRecycerViewItemDetached();

                }


            }
        });
        mPresenter.getUserInfo();

        // Tapping the backdrop closes the share overlay; each share button below also closes it
        // after starting its action.
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLayout.setVisibility(View.GONE);
            }
        });
//        微信好友
        shareLayout.findViewById(R.id.btn_we_chat).setOnClickListener(view -> {
            shareWx();
            shareLayout.setVisibility(View.GONE);
        });

        //保存图片
        shareLayout.findViewById(R.id.save_photo_logo).setOnClickListener(view -> {

            saveImageInfo(0);
            shareLayout.setVisibility(View.GONE);
        });

//        朋友圈
        shareLayout.findViewById(R.id.btn_friend_circle).setOnClickListener(view -> {
            shareFriendCircle();
            shareLayout.setVisibility(View.GONE);
        });


    }

    /**
     * Walks every adapter item, but only a video item (type 2) whose row is laid out, scrolled out
     * of sight and holds the playing player triggers a release. The release stops every video.
     */
    private void setRecycerViewItemDetached() {
        // The cast relies on the LinearLayoutManager set in initEventAndData.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv_images_or_video.getLayoutManager();
        for (int i = 0; i < detailImageAdapter.getItemCount(); i++) {
            GoodsDetailBean.DataBean.GoodsFileBean item = (GoodsDetailBean.DataBean.GoodsFileBean) detailImageAdapter.getItem(i);
            if (2 == item.type) {
                View itemView = layoutManager.findViewByPosition(i);
                // getLocalVisibleRect returns false when no part of the row is on screen.
                if (itemView != null && !itemView.getLocalVisibleRect(new Rect())) {
                    Jzvd jzVideo = itemView.findViewById(R.id.video_player);
                    if (jzVideo != null && jzVideo == Jzvd.CURRENT_JZVD) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        }

    }

    /**
     * Only changes state on a real transition; showing also scrolls to the top first. It reacts
     * only when the layout is INVISIBLE, so a layout in GONE stays as it is.
     */
    private void setlayoutVisibility(boolean showDetail) {
        if (showDetail) {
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

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity is not finished.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * The launcher icon loads asynchronously and the share runs in the callback, after the overlay
     * has already been hidden. This path passes 0 and the circle path passes 1.
     */
    private void shareWx() {
        Glide.with(mContext).asBitmap().load(R.mipmap.ic_launcher).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                WxUtils.shareWeb(0, data.share_url, getResources().getString(R.string.app_name), data.goods_title, resource);

            }
        });
    }

    private void shareFriendCircle() {
        Glide.with(mContext).asBitmap().load(R.mipmap.ic_launcher).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                WxUtils.shareWeb(1, data.share_url, getResources().getString(R.string.app_name), data.goods_title, resource);

            }
        });

    }

    /**
     * cb_collect only sends the request, while collet_ll flips data.collect_status and redraws the
     * icons before sending it; both need data to be loaded.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_collect:
                mPresenter.collectGoods(goodsId);
                break;
            case R.id.collet_ll:
                if (data.collect_status == 1) {
                    data.collect_status = 0;
                } else {
                    data.collect_status = 1;
                }
                changeType(data.collect_status);
                mPresenter.collectGoods(goodsId);
                break;
            case R.id.btn_kefu_im:
                if (TextUtils.isEmpty(kefu_im_account)) {
                    ToastUitl.showLong("暂没有在线客服");
                    return;
                }
                // Sends the title and price as currently displayed, so a sold item passes an empty
                // price.
                CustomerChatActivity.open(ProductDetailActivity.this, goodsId, data.goods_sn, kefu_im_nickname, kefu_im_account, 1, iconUrl, goodsTitle.getText().toString(), goodsPrice.getText().toString());

                break;
            case R.id.iv_share:

                shareLayout.setVisibility(View.VISIBLE);

                break;
            case R.id.transferLayout:

                transferLayout.setVisibility(View.GONE);

                break;
            case R.id.editTransferLayout:

                editTransferLayout.setVisibility(View.GONE);

                break;
            // Copies the edited title and price into the preview card and swaps the editor for the
            // preview; a typed 15000 shows "¥15000".
            case R.id.tansfer_share:
                //设置固定数据到这
                this.editTransferLayout.setVisibility(View.GONE);

                transfer_title_name.setText(tf_good_desc_et.getText().toString() + "");

                transfer_title_price.setText("¥" + want_to_sale_price_et.getText().toString());
                this.transferLayout.setVisibility(View.VISIBLE);


                break;
            case R.id.transfer_ll: {
                editTransferLayout.setVisibility(View.VISIBLE);
            }
            break;

            case R.id.trans_save_photo_logo:
                saveImageInfo(1);
                this.transferLayout.setVisibility(View.GONE);
                break;
            case R.id.trans_btn_we_chat:
                //微信好友

                shareWxTransfer(true);
                this.transferLayout.setVisibility(View.GONE);
                break;
            case R.id.trans_btn_friend_circle:
                //朋友圈

                shareWxTransfer(false);
                this.transferLayout.setVisibility(View.GONE);
                break;

            case R.id.edit_content_ll:

                this.editTransferLayout.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * Renders the transfer card through its drawing cache and writes it as a PNG named by
     * currentTimeMillis under the external storage root, then hands a white-backed copy to the
     * gallery helper and another to WxUtils. isWxFriend picks the friend or circle target.
     */
    private void shareWxTransfer(boolean isWxFriend) {


        LinearLayout linearLayout = this.trans_capture_layout_ll;

//开启Cache
        linearLayout.setDrawingCacheEnabled(true);
        linearLayout.buildDrawingCache();
        //由布局生成Bitmap
        Bitmap bitmap = linearLayout.getDrawingCache();
        File jpgFile;
        try {
            //保存到sd卡中的地址
            String fileAddress = getSDCardPath() + "/";
            File file = new File(fileAddress);
            // fileAddress already ends in "/", so the name looks like root +
            // "//1234567890123.png".
            String filename = fileAddress + "/" + System.currentTimeMillis() + ".png";
            jpgFile = new File(filename);
            //如果文件夹或文件尚未存在，则创建
            if (!file.exists()) {

                file.mkdirs();

            }

            if (!jpgFile.exists()) {

                jpgFile.createNewFile();

            }

            FileOutputStream fos = new FileOutputStream(jpgFile); //开启文件流
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);


            //保存图片到手机，发送到微信
            Context applicationContext = getApplicationContext();

            // drawBg4Bitmap is called twice, producing two separate white-backed copies.
            ScannerUtils.saveImageToGallery2(applicationContext, drawBg4Bitmap(Color.WHITE, bitmap), ScannerUtils.ScannerType.RECEIVER);
            WxUtils.WXsharePic("trans", isWxFriend, drawBg4Bitmap(Color.WHITE, bitmap), filename);

        } catch (Exception e) {

            e.printStackTrace();
        }

        linearLayout.setDrawingCacheEnabled(false);

    }


    /**
     * t 1 captures the transfer card; any other value captures the share card's capture layout.
     * The outcome is reported by toast: success after the gallery save, failure from any
     * exception.
     */
    private void saveImageInfo(int t) {
        View view;

        if (t == 1) {
            //转让分享图
            view = this.trans_capture_layout_ll;
            trans_capture_layout_ll.setDrawingCacheEnabled(true);
        } else {

            view = shareLayout.findViewById(R.id.capture_layout_ll);
            shareLayout.setDrawingCacheEnabled(true);
        }


//开启Cache
        view.buildDrawingCache();
        //由布局生成Bitmap
        Bitmap bitmap = view.getDrawingCache();
        File jpgFile;
        try {
            //保存到sd卡中的地址
            String fileAddress = getSDCardPath() + "/";
            File file = new File(fileAddress);
            String filename = fileAddress + "/" + System.currentTimeMillis() + ".png";
            jpgFile = new File(filename);
            //如果文件夹或文件尚未存在，则创建
            if (!file.exists()) {

                file.mkdirs();

            }

            if (!jpgFile.exists()) {

                jpgFile.createNewFile();

            }

            FileOutputStream fos = new FileOutputStream(jpgFile); //开启文件流
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

            //保存图片到手机
            ScannerUtils.saveImageToGallery(getApplicationContext(), drawBg4Bitmap(Color.WHITE, bitmap), ScannerUtils.ScannerType.RECEIVER);

            ToastUtil.toastShortMessage("图片已保存，可以去分享了");
        } catch (Exception e) {

            e.printStackTrace();
            ToastUtil.toastShortMessage("图片保存失败");
        }

        view.setDrawingCacheEnabled(false);
    }


    //生成新的Bitmap， 重新设置背景
    public static Bitmap drawBg4Bitmap(int color, Bitmap orginalBitmap) {
        Paint paint = new Paint();
        paint.setColor(color);

        //创建一个空的Bitmap, 宽高为原 Bitmap 的宽高
        Bitmap bitmap = Bitmap.createBitmap(orginalBitmap.getWidth(), orginalBitmap.getHeight(), orginalBitmap.getConfig());

        //创建一个画布
        Canvas canvas = new Canvas(bitmap);
        //在画布上绘制一个纯色矩形
        canvas.drawRect(0, 0, orginalBitmap.getWidth(), orginalBitmap.getHeight(), paint);
        //然后将原Bitmap画在纯色矩形上，留意，一定要设置 Paint

        canvas.drawBitmap(orginalBitmap, 0, 0, paint);
        return bitmap;
    }

    /***
     * 获取SDCard的目录路径功能
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }

        return sdcardDir.toString();

    }
}
