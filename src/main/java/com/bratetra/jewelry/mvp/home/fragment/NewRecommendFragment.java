/*
 * Shows the home recommendation page: a banner carousel, a navigation grid, ad slots, a horizontal
 * category menu and a two-column paged product grid. On first load and on each pull-to-refresh,
 * initData asks the presenter for banners, navigation, user info, ads and categories. The results
 * arrive through the contract View methods that this class overrides, such as initBanner,
 * initNavigation, initAd and initClassify. Loading the categories selects the first one and
 * requests its page 1; load-more then requests later pages while p stays within totalPages, which
 * initTotalsPage sets. Banner and ad taps route by a numeric type to live rooms, product details,
 * web pages, the turntable, points or merchant sign-up, and EventBus events deliver message
 * counts, user info and scroll-to-top requests.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.NewMessageCountEvent;
import com.bratetra.jewelry.event.OpenMessageEvent;
import com.bratetra.jewelry.event.ShowShareEvent;
import com.bratetra.jewelry.event.TaskItemEvent;
import com.bratetra.jewelry.event.TopEvent;
import com.bratetra.jewelry.mvp.classify.activity.ClassifyActivity;
import com.bratetra.jewelry.mvp.home.activity.CommonWebViewActivity;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.mvp.home.activity.NewProductDetailActivity;
import com.bratetra.jewelry.mvp.home.activity.ProductDetailActivity;
import com.bratetra.jewelry.mvp.home.activity.ProductListActivity;
import com.bratetra.jewelry.mvp.home.activity.SearchProductActivity;
import com.bratetra.jewelry.mvp.home.adapter.GoodMenuClassifyAdapter;
import com.bratetra.jewelry.mvp.home.adapter.ProductClassifyAdapter;
import com.bratetra.jewelry.mvp.home.adapter.ProductsAdapter;
import com.bratetra.jewelry.mvp.home.contract.NewRecommendFragmentContract;
import com.bratetra.jewelry.mvp.home.presenter.NewRecommendFragmentPresenter;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.bratetra.jewelry.mvp.mine.activity.BusinessActivity;
import com.bratetra.jewelry.mvp.mine.activity.MyIntegralActivity;
import com.bratetra.jewelry.mvp.model.AdBean;
import com.bratetra.jewelry.mvp.model.AdListBean;
import com.bratetra.jewelry.mvp.model.BannerBean;
import com.bratetra.jewelry.mvp.model.ClassifyBean;
import com.bratetra.jewelry.mvp.model.GoodsListBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.bratetra.jewelry.mvp.model.NavigationBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.mvp.turntable.activity.TurntableActivity;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.widget.GlideImageLoaderCorner;
import com.bratetra.jewelry.widget.ResizableImageView;
import com.bratetra.jewelry.widget.ResizableImageView2;
import com.bratetra.jewelry.widget.ResizableImageView3;
import com.bratetra.jewelry.widget.ResizableImageView4;
import com.bratetra.jewelry.widget.ResizableImageView5;
import com.bratetra.jewelry.widget.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class NewRecommendFragment extends BaseFragment<NewRecommendFragmentPresenter> implements NewRecommendFragmentContract.View {


    @BindView(R.id.rl_customer_layout)
    RelativeLayout rl_customer_layout;
    @BindView(R.id.customer_iv)
    ImageView customer_iv;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.good_list)
    RecyclerView good_list;

    @BindView(R.id.srf_Layout)
    SmartRefreshLayout srf_Layout;
    @BindView(R.id.search_ll)
    LinearLayout search_ll;
    @BindView(R.id.nsv)
    StickyScrollView nsv;
    @BindView(R.id.rv_product_classify_list)
    RecyclerView rv_product_classify_list;
    @BindView(R.id.classify_rl)
    LinearLayout classify_rl;
    @BindView(R.id.share_iv)
    ImageView share_iv;

    @BindView(R.id.loadingIndicatorView)
    AVLoadingIndicatorView loadingIndicatorView;
    @BindView(R.id.rv_good_classify_list)
    RecyclerView rv_good_classify_list;


    @BindView(R.id.jianzhen_ll)
    ImageView jianzhen_ll;

    /**
     * Unlike the fields above, these carry no BindView annotation; both message handlers check
     * v_spot for null before they call setShowSpot.
     */
    TextView v_spot;
    /**
     * initAd fills ad1 from leftOne, ad2 to ad4 from the first three rightThree entries, ad5 from
     * nextOne and ad6 from nextTwo.
     */
    ResizableImageView ad1_riv;
    ResizableImageView2 ad2_riv;
    ResizableImageView3 ad3_riv;
    ResizableImageView3 ad4_riv;
    ResizableImageView4 ad5_riv;
    ResizableImageView5 ad6_riv;


    private ProductsAdapter productsAdapter;
    private GoodMenuClassifyAdapter goodMenuClassifyAdapter;

    /**
     * Backs the product grid: a page 1 result replaces its contents and later pages are appended,
     * and the same instance is handed to productsAdapter each time.
     */
    private List<GoodsListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Keeps the full banner beans so the click listener can look up type and redirect_path by
     * position, since the banner itself only receives image paths.
     */
    private List<BannerBean.DataBean> bannerData;
    private int messageCount = 0;
    private List<AdBean.AdInfoBean> adPhotos;
    /**
     * Holds the latest user info from the EventBus; it stays null until the first UserInfoBean
     * event, and until then merchant sign-up taps skip the already-joined check and go straight to
     * the presenter.
     */
    private UserInfoBean cuserInfoBean = null;
    @Override
    protected void initInject() {
        // Builds the fragment's dependencies through the fragment component; the members injector
        // below supplies mPresenter.
        getFragmentComponent().inject(this);
    }

    @Override
    protected boolean isControllImssionBar() {
        return false;
    }


    @Override
    protected boolean isUseEventBus() {
        // Returns true so the base fragment uses the EventBus; the three Subscribe methods below
        // only receive events while registered.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_recommend_layout;
    }


    /**
     * viewType is 0 for the first load and 1 for pull-to-refresh, and only the banner and
     * navigation requests receive it. setPageIndex(1) succeeds while totalPages is at least 1,
     * resetting paging before the categories reload, and the category answer in initClassify(List)
     * then fetches page 1 of the first category.
     */
    private void initData(int viewType) {
        mPresenter.initBannerList(viewType);
        mPresenter.initNavList(viewType);
        mPresenter.getUserInfo();
        mPresenter.getAdData();
        setPageIndex(1);
        mPresenter.getClassifyData();
    }

    @Override
    protected void initEventAndData() {
        // Requested only once, here, and not on refresh; initAd2 puts the first image of such data
        // into jianzhen_ll.
        mPresenter.getAdData2();
        search_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchProductActivity.open(getContext());
            }
        });
        // The spinner stays up until a product page arrives in initClassify(GoodsListBean), which
        // hides it.
        loadingIndicatorView.show();
        productsAdapter = new ProductsAdapter(4);
        // Two columns, with vertical scrolling turned off for the grid itself.
        good_list.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        good_list.setAdapter(productsAdapter);
        initData(0);
        srf_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reuses initData; initBanner and initClassify(GoodsListBean) both call
                // finishRefresh to end the pull spinner.
                initData(1);
            }
        });

        rl_customer_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerChatActivity.open(getActivity(), "mstxtc_kf_13", "客服");
            }
        });

        customer_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerChatActivity.open(getActivity(), "mstxtc_kf_13", "客服");
            }
        });

//        SmartRefreshLayout 上拉加载
        srf_Layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more needs the category adapter, because selectFirstClassId holds the
                // current category. Example: with p 2 and totalPages 3, p becomes 3 and page 3 is
                // requested; with p 3, page 4 is refused and only the spinner stops.
                if (mPresenter != null && goodMenuClassifyAdapter != null) {
                    Log.e(TAG, "page:" + getPageIndex());
                    if (setPageIndex(getPageIndex() + 1)) {
                        // p already holds the page that was just accepted, so this call asks for
                        // the next page.
                        mPresenter.getClassifyListData(goodMenuClassifyAdapter.selectFirstClassId, p);
                    } else {
                        Log.e(TAG, "不满足条件完成加载");
                        // Past the last page no request is sent, so the load-more spinner has to
                        // be stopped here.
                        srf_Layout.finishLoadMore();
                    }
                }
            }
        });
        srf_Layout.setEnableAutoLoadMore(true);

        classify_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassifyActivity.open(getActivity());
            }
        });

        share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing is not handled in this fragment; whoever subscribes to ShowShareEvent
                // shows it.
                EventBus.getDefault().post(new ShowShareEvent());
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.0F)
                .init();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Navigation is refetched every time the tab becomes visible; the null check covers calls
        // that arrive before the presenter is set.
        if (isVisibleToUser && mPresenter != null) {
            mPresenter.initNavList(0);
        }
        // Reapplies the transparent status bar with light text each time the page becomes visible;
        // getActivity returns null while the fragment is detached.
        if (isVisibleToUser && getFragmentActivity() != null) {
            Log.e(TAG, "=======sssssssss=======");
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(false, 0.0F)
                    .init();
        }
    }

    @Override
    public void initBanner(final List<BannerBean.DataBean> banListData) {
        bannerData = banListData;
        List<String> images = new ArrayList<>();
        for (int i = 0; i < banListData.size(); i++) {
            images.add(banListData.get(i).img_path);
        }

        banner.setBannerStyle(1);
        banner.setIndicatorGravity(7);
        banner.setImageLoader(new GlideImageLoaderCorner());
        banner.setImages(images);
        banner.isAutoPlay(true);
        banner.setDelayTime(4 * 1000);
        banner.setOnBannerListener(position -> {
            // position indexes bannerData in the same order that images was built, so tapping
            // image i opens banner bean i.
            if (bannerData.size() > 0) {
                int type = bannerData.get(position).type;
                Object redirect_path = bannerData.get(position).redirect_path;
                Log.e(TAG, "redirectPath:" + redirect_path);
//广告跳转类型
//1-直播间
//2-原生商品详情（参数：商品id）
//4-h5（参数：链接地址）
//5-转盘
//6-入驻
//7-积分
                switch (type) {
                    case 1:
                        // Type 1 passes the redirect value as the room number, in two argument
                        // positions.
                        String roomNum = String.valueOf(redirect_path);
                        LivePlayerActivity.open(getFragmentActivity(), "", roomNum, roomNum, 0, 0, 1);
                        break;
                    case 2:
                        // Type 2 parses the redirect value as a product id: "12" opens product 12,
                        // while a non-numeric value is only logged and nothing opens.
                        if (redirect_path != null) {
                            String v = String.valueOf(redirect_path);
                            if (!TextUtils.isEmpty(v)) {
                                try {
                                    int pid = Integer.parseInt(v);
                                    NewProductDetailActivity.open(mContext, pid);
                                } catch (Exception e) {
                                    LogUtils.e("value:" + v + "--->" + e.getMessage());
                                }
                            }
                        }
                        break;
                    case 4:
                        if (redirect_path != null) {
                            String h5 = String.valueOf(redirect_path);
                            if (!TextUtils.isEmpty(h5))
                                CommonWebViewActivity.open(getActivity(), h5);
                        }
                        break;
                    case 5:
                        TurntableActivity.open(getFragmentActivity());
                        break;
                    case 6:
                        // Type 6 stops with a toast when user_type is "2"; otherwise the presenter
                        // fetches the merchant status, which comes back in initMerchantResult.
                        if (cuserInfoBean != null && "2".equals(cuserInfoBean.data.user_type)) {
                            ToastUitl.showShort("您已入驻");
                            return;
                        }
                        mPresenter.getMerchantResult();
                        break;
                    case 7:
                        MyIntegralActivity.open(mContext);
                        break;
                }
            }

        });
        banner.start();
        // The banner answer ends the pull-to-refresh spinner, even if the product list is still
        // loading.
        srf_Layout.finishRefresh();
    }

    @Override
    public void initNavigation(List<NavigationBean.DataBean> list) {
        // Every call, including the ones setUserVisibleHint triggers, builds a fresh adapter and
        // layout manager.
        ProductClassifyAdapter productClassifyAdapter = new ProductClassifyAdapter();
        // The span count equals the item count, so with vertical orientation all items sit in one
        // row; for example, 5 items give 5 columns.
        rv_product_classify_list.setLayoutManager(new StaggeredGridLayoutManager(list.size(), StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollHorizontally() {
                return super.canScrollHorizontally();
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_product_classify_list.setAdapter(productClassifyAdapter);
        productClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NavigationBean.DataBean data = (NavigationBean.DataBean) adapter.getItem(position);
                ProductListActivity.open(mContext, data.mall_class_id, data.title_name);
            }
        });
        // An empty list leaves the new adapter without data.
        if (list.size() > 0)
            productClassifyAdapter.setNewData(list);
    }

    @Override
    public void initClassify(List<ClassifyBean.DataBean> list) {
        // This replaces the adapter that load-more reads selectFirstClassId from, so each category
        // reload resets the current category.
        goodMenuClassifyAdapter = new GoodMenuClassifyAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_good_classify_list.setLayoutManager(linearLayoutManager);
        rv_good_classify_list.setAdapter(goodMenuClassifyAdapter);
        // The first category becomes the selected one, and page 1 of its products is requested
        // right away.
        if (list != null && list.size() > 0) {
            goodMenuClassifyAdapter.setSelectFirstClassId(list.get(0).goods_class_id);
            setPageIndex(1);
            mPresenter.getClassifyListData(list.get(0).goods_class_id, p);
        }
        goodMenuClassifyAdapter.setNewData(list);
        goodMenuClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switching category marks it selected, redraws the menu, shows the spinner and
                // restarts paging at page 1 for that category.
                ClassifyBean.DataBean data = (ClassifyBean.DataBean) adapter.getItem(position);
                goodMenuClassifyAdapter.setSelectFirstClassId(data.goods_class_id);
                goodMenuClassifyAdapter.notifyDataSetChanged();
                loadingIndicatorView.setVisibility(View.VISIBLE);
                loadingIndicatorView.show();
                setPageIndex(1);
                mPresenter.getClassifyListData(data.goods_class_id, p);
            }
        });
    }

    @Override
    public void initAd2(AdListBean.AdInfoBean data) {
        // Only the first ad entry is shown.
        if (data.list != null && data.list.size() > 0) {
            ImageManager.loadIntoUseFitWidths(mContext, data.list.get(0).ad_img, jianzhen_ll);
        }
    }

    @Override
    public void initClassify(GoodsListBean.DataBean data) {
        // This answers both a refresh and a load-more, so it ends both spinners; finishLoadMore(0)
        // ends the load-more without delay.
        srf_Layout.finishLoadMore(0);
        srf_Layout.finishRefresh();
        // Example: page 1 with 10 items clears the list and holds 10; page 2 with 10 more makes it
        // 20; an empty page 2 leaves the list unchanged.
        if (data.list.size() > 0) {
            if (getPageIndex() == 1)
                list.clear();
            list.addAll(data.list);
        } else {
            // An empty first page shows the empty view with its hint text and clears old items
            // from the previous category.
            if (getPageIndex() == 1) {
                View view = LayoutInflater.from(mContext)
                        .inflate(R.layout.default_empty_view, null);
                TextView tv_empty_hint = (TextView) view.findViewById(R.id.tv_empty_hint);
                tv_empty_hint.setText("暂无商品");
                productsAdapter.setEmptyView(view);
                list.clear();
            }
        }
        // The same list instance is passed each time, so the adapter always shows the full
        // accumulated list.
        productsAdapter.setNewData(list);
        loadingIndicatorView.hide();
        loadingIndicatorView.setVisibility(View.GONE);
    }

    /**
     * brand_ll and jianzhen_ll open the same web page, while the message layout posts
     * OpenMessageEvent for another component to handle.
     */
    @OnClick({R.id.brand_ll, R.id.rl_message_layout, R.id.jianzhen_ll})
    public void onMessageViewClicked(View view) {
        switch (view.getId()) {
            case R.id.brand_ll:
            case R.id.jianzhen_ll:
                CommonWebViewActivity.open(getFragmentActivity(), "https://m.shop.example/activity/single/brand_mess.html");
                break;
            case R.id.rl_message_layout:
                EventBus.getDefault().post(new OpenMessageEvent());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scrollToTop(TopEvent event) {
        // nsv is null while the view is not bound, so a TopEvent arriving then is ignored.
        if (nsv != null) {
            nsv.smoothScrollTo(0, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageUpdate(UserInfoBean userInfoBean) {
        // The stored user info feeds the type 6 already-joined check, and message_num sets the
        // badge count.
        cuserInfoBean = userInfoBean;
        this.messageCount = userInfoBean.data.message_num;
        if (v_spot != null)
            setShowSpot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NewMessageCountEvent(NewMessageCountEvent message) {
        this.messageCount = message.count;
        if (v_spot != null)
            setShowSpot();
    }

    private void setShowSpot() {
        LogUtils.e("mine1 haveNewMessage:" + messageCount);
        // Example: 0 hides the badge (INVISIBLE keeps its space), 7 shows "7", and 150 shows
        // "99+".
        v_spot.setVisibility(messageCount > 0 ? View.VISIBLE : View.INVISIBLE);
        v_spot.setText(messageCount > 99 ? "99+" : String.valueOf(messageCount));
    }

    @Override
    public Activity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void initAd(AdBean.AdInfoBean data) {
        // Each slot is filled only when its list is non-null and non-empty; otherwise that view
        // keeps whatever image and listener it had before.
        if (data.leftOne != null && data.leftOne.size() > 0) {
            ImageManager.displayCircleConrner5(mContext, data.leftOne.get(0).ad_img, ad1_riv);
            ad1_riv.setOnClickListener(new AdForwardClick(data.leftOne.get(0)));
        }
        if (data.nextOne != null && data.nextOne.size() > 0) {
            ImageManager.displayCircleConrner5(mContext, data.nextOne.get(0).ad_img, ad5_riv);
            ad5_riv.setOnClickListener(new AdForwardClick(data.nextOne.get(0)));
        }
        if (data.nextTwo != null && data.nextTwo.size() > 0) {
            ImageManager.displayCircleConrner5(mContext, data.nextTwo.get(0).ad_img, ad6_riv);
            ad6_riv.setOnClickListener(new AdForwardClick(data.nextTwo.get(0)));
        }
        if (data.rightThree != null && data.rightThree.size() > 0) {
            ImageManager.displayCircleConrner5(mContext, data.rightThree.get(0).ad_img, ad2_riv);
            ad2_riv.setOnClickListener(new AdForwardClick(data.rightThree.get(0)));
            // rightThree fills up to three views in order: entry 0 goes to ad2, entry 1 to ad3 and
            // entry 2 to ad4.
            if (data.rightThree.size() > 1) {
                ImageManager.displayCircleConrner5(mContext, data.rightThree.get(1).ad_img, ad3_riv);
                ad3_riv.setOnClickListener(new AdForwardClick(data.rightThree.get(1)));
            }
            if (data.rightThree.size() > 2) {
                ImageManager.displayCircleConrner5(mContext, data.rightThree.get(2).ad_img, ad4_riv);
                ad4_riv.setOnClickListener(new AdForwardClick(data.rightThree.get(2)));
            }
        }
    }

    /**
     * Captures one ad bean and routes its tap by ad_redirect_type. These codes differ from the
     * banner's: here 1 is a web page and 4 opens ProductDetailActivity, whereas the banner uses 4
     * for web pages and 2 for NewProductDetailActivity.
     */
    private class AdForwardClick implements View.OnClickListener {

        private AdBean.DataBean dataBean;

        public AdForwardClick(AdBean.DataBean data) {
            dataBean = data;
        }

        @Override
        public void onClick(View v) {
//            1 是app内部网页
//            2 是app的任务中心
//            3 是app的积分商城
//            4 是app的商品详情
//            5 是抽奖转盘
//            6 是入驻申请
            switch (dataBean.ad_redirect_type) {
                case 1:
                    if (!TextUtils.isEmpty(dataBean.ad_redirect))
                        CommonWebViewActivity.open(mContext, dataBean.ad_redirect);
                    break;
                case 2:
                    // The task center is not opened here; the TaskItemEvent is left to its
                    // subscriber.
                    EventBus.getDefault().post(new TaskItemEvent(0));
                    break;
                case 3:
                    MyIntegralActivity.open(getContext());
                    break;
                case 4:
                    if (!TextUtils.isEmpty(dataBean.ad_redirect))
                        ProductDetailActivity.open(getActivity(),Integer.valueOf(dataBean.ad_redirect));
                    break;
                case 5:
                    TurntableActivity.open(getActivity());
                    break;
                case 6:
                    // Same already-joined check as the banner's type 6.
                    if (cuserInfoBean != null && "2".equals(cuserInfoBean.data.user_type)) {
                        ToastUitl.showShort("您已入驻");
                        return;
                    }
                    mPresenter.getMerchantResult();
                    break;
                case 7:
                    MyIntegralActivity.open(mContext);
                    break;
                default:

                    break;

            }
        }
    }

    //分页
    private int p = 1, totalPages = 1;


    public int getPageIndex() {
        return this.p;
    }

    // Accepts the page only while it does not exceed the total page count
    public boolean setPageIndex(int page) {
        Log.e("totalPages", "page:" + "totalPages:" + totalPages);
        // Example: with totalPages 3, setPageIndex(3) sets p and returns true, while
        // setPageIndex(4) returns false and leaves p unchanged.
        if (totalPages >= page) {
            this.p = page;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void initTotalsPage(int total) {
        // The next load-more checks its page against this value.
        totalPages = total;
    }

    @Override
    public void initMerchantResult(MerchantResultBean.DataBean data) {
        if (data != null) {
            int examine_status = data.examine_status;
            String examine_fail_txt = data.examine_fail_txt;
            // Status 0 opens nothing; any other status opens BusinessActivity with the status, the
            // failure text and the full data.
            if (examine_status != 0) {
                BusinessActivity.open(mContext, examine_status, examine_fail_txt, data);
            }
        }
    }
}
