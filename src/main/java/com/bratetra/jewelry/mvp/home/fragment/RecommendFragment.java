/*
 * The home page's recommendation screen. It shows a banner carousel, a single row of product
 * categories, a two-column grid of live rooms and a two-column paged product grid, all inside a
 * pull-to-refresh layout. initData asks the injected presenter for all four sections, and the
 * presenter answers through the contract callbacks initBanner, initNavigation, initHotLives and
 * initProducts. Paging state in pagetIndex and pageCount is overwritten by each initProducts call
 * and read by the load-more listener. Clicks either open another activity or post an EventBus
 * event (TaskItemEvent, ShowShopEvent, GoodsTypeEvent) for a subscriber elsewhere to act on.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.GoodsTypeEvent;
import com.bratetra.jewelry.event.ShowShopEvent;
import com.bratetra.jewelry.event.TaskItemEvent;
import com.bratetra.jewelry.mvp.home.activity.CommonWebViewActivity;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.mvp.home.activity.ProductDetailActivity;
import com.bratetra.jewelry.mvp.home.adapter.NewLivesPlayerAdapter;
import com.bratetra.jewelry.mvp.home.adapter.ProductClassifyAdapter;
import com.bratetra.jewelry.mvp.home.adapter.ProductsAdapter;
import com.bratetra.jewelry.mvp.home.contract.RecommendFragmentContract;
import com.bratetra.jewelry.mvp.home.presenter.RecommendFragmentPresenter;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.bratetra.jewelry.mvp.model.BannerBean;
import com.bratetra.jewelry.mvp.model.HotLiveBean;
import com.bratetra.jewelry.mvp.model.MyGridLayoutManager;
import com.bratetra.jewelry.mvp.model.NavigationBean;
import com.bratetra.jewelry.mvp.model.RecommendPageBean;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.widget.GlideImageLoaderCorner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendFragment extends BaseFragment<RecommendFragmentPresenter> implements RecommendFragmentContract.View {
    /**
     * Banner items from the last initBanner call. The click listener reads that call's parameter,
     * which shadows this field, not the field itself.
     */
    private List<BannerBean.DataBean> bannerData;

    /**
     * Current product page, starting at 1. Pull-to-refresh resets it to 1, load-more advances it,
     * and initProducts overwrites it with the page the presenter reports.
     */
    private int pagetIndex= 1;
    /**
     * Total pages reported by the presenter; load-more stops once pagetIndex reaches it. With the
     * initial values 1 and 1, a load-more before any response only shows the no-more-data toast.
     */
    private int pageCount = 1;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.rv_product_classify_list)
    RecyclerView rv_product_classify_list;

    @BindView(R.id.rv_lives_list)
    RecyclerView rv_lives_list;

    @BindView(R.id.rv_products_list)
    RecyclerView rv_products_list;
    /**
     * Created in initAdapter. initProducts writes into it, so initAdapter has to run before any
     * product response arrives.
     */
    private ProductsAdapter productsAdapter = null;

    @BindView(R.id.srf_Layout)
    SmartRefreshLayout srf_Layout;

    @BindView(R.id.more_liver_ll)
    LinearLayout more_liver_ll;

    @BindView(R.id.rl_customer_layout)
    RelativeLayout rl_customer_layout;

    @BindView(R.id.more_product_ll)
    LinearLayout more_product_ll;

    /**
     * Products shown in the grid: a page-1 response replaces this list and later pages append to
     * it.
     */
    private List<RecommendPageBean.DataBean.ListBean> goods = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * pattern goes only to the banner, navigation and live-room requests (0 on first load, 1 on
     * refresh); the product request uses the current page index instead.
     */
    private void initData(int pattern) {
        mPresenter.initBannerList(pattern);
        mPresenter.initNavList(pattern);
        mPresenter.initLivesList(pattern);
        mPresenter.dogetProductList(pagetIndex);
    }

    @Override
    protected void initEventAndData() {
        // The adapter must exist before initData, because the product callback feeds it.
        initAdapter();
        initData(0);

        srf_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts paging at page 1, so the next product response replaces the
                // list rather than extending it.
                pagetIndex = 1;
                initData(1);
            }
        });

        more_liver_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts TaskItemEvent(0) instead of navigating; a subscriber elsewhere decides
                // what to show.
                EventBus.getDefault().post(new TaskItemEvent(0));
            }
        });


        srf_Layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pageCount 3, successive pulls request pages 2 and 3; at pagetIndex
                // 3 the footer is finished and a toast reports that there is no more data.
                if (pagetIndex>= pageCount){
                    srf_Layout.finishLoadMore(true);
                    ToastUitl.show("没有更多数据啦",0);
                }else {
                    pagetIndex = pagetIndex+ 1;
                    mPresenter.dogetProductList(pagetIndex);
                }
            }
        });

        rl_customer_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the customer chat screen with a fixed chat identifier and title.
                CustomerChatActivity.open(getActivity(),"mstxtc_kf_13","客服");
            }
        });

        more_product_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG,"");
                // Navigation is left to whichever subscriber handles ShowShopEvent.
                EventBus.getDefault().post(new ShowShopEvent());
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (rv_lives_list != null) {
                mPresenter.initNavList(0);
                mPresenter.initLivesList(0);
                mPresenter.dogetProductList(0);
            }
        }
    }

    @Override
    public void initBanner(List<BannerBean.DataBean> bannerData) {
        this.bannerData = bannerData;
        List<String> images = new ArrayList<>();
        for (int i = 0; i < bannerData.size(); i++) {
            images.add(bannerData.get(i).img_path);
        }
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoaderCorner());
        banner.setImages(images);
        banner.isAutoPlay(true);
        banner.setDelayTime(4000);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(position -> {
            if (bannerData.size() > 0) {
                int type = bannerData.get(position).type;
                Object redirectPath = bannerData.get(position).redirect_path;

                Log.e(TAG,"redirectPath:"+redirectPath);

                switch (type) {
                    case 2:
                        //跳转商品详情
                        if (redirectPath != null) {
                            // redirect_path is an untyped Object, so String.valueOf turns a number
                            // or a string alike into text. For example, "123" parses to product
                            // 123, while "abc" throws NumberFormatException, which is caught and
                            // logged.
                            String value=String.valueOf(redirectPath);
                            if (!TextUtils.isEmpty(value)) {
                                try {
                                    int productId=Integer.parseInt(value);
                                    ProductDetailActivity.open(mContext,productId);
                                }catch (Exception e){
                                    LogUtils.e("value:"+value+"--->"+e.getMessage());
                                }
                            }
                        }
                        break;
                    case 4:
                        //调转H5页面
                        if (redirectPath != null) {
                            String redirectPath_h5 = String.valueOf(redirectPath);
                            if (!TextUtils.isEmpty(redirectPath_h5)) {
                                CommonWebViewActivity.open(getActivity(), redirectPath_h5);
                            }
                        }
                        break;
                }

            }
        });
        banner.start();
        // Several callbacks call finishRefresh, so the spinner stops as soon as the first of them
        // arrives.
        srf_Layout.finishRefresh();
    }

    @Override
    public void initNavigation(List<NavigationBean.DataBean> navigationList) {
        // A fresh adapter on every call, so any earlier category data is dropped.
        ProductClassifyAdapter productClassifyAdapter = new ProductClassifyAdapter();

        // The span count equals the number of items (at least one), so n categories give n columns
        // in a single row.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(Math.max(1, navigationList.size()), StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollHorizontally() {
                return super.canScrollHorizontally();
            }

            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is off, so the row only lays out its items and never scrolls
                // by itself.
                return false;
            }
        };
        rv_product_classify_list.setLayoutManager(manager);

        rv_product_classify_list.setAdapter(productClassifyAdapter);

        productClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NavigationBean.DataBean dataBean = (NavigationBean.DataBean) adapter.getItem(position);
                // A category click posts its title_name in a GoodsTypeEvent rather than opening a
                // screen.
                EventBus.getDefault().post(new GoodsTypeEvent(dataBean.title_name));
            }
        });

        // With an empty list the adapter is left without data, and the layout manager still gets
        // one span through Math.max.
        if (navigationList.size() > 0) {
            productClassifyAdapter.setNewData(navigationList);
        }
    }

    @Override
    public void initHotLives(List<HotLiveBean.DataBean> HotLiveList) {
        // A two-column grid with scrolling turned off; like the other lists, it is rebuilt with a
        // new adapter on each call.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(mContext, 2);
        gridLayoutManager.setScrollEnabled(false);
        rv_lives_list.setLayoutManager(gridLayoutManager);
        NewLivesPlayerAdapter livesPlayerAdapter = new NewLivesPlayerAdapter();
        rv_lives_list.setAdapter(livesPlayerAdapter);
        livesPlayerAdapter.setOnItemClickedListener((v, bean) -> {
            // Each status has its own toast; any other value is ignored.
            if (1 == bean.status) {
                // 1 是直播中，2是已结束，3是未开始
                LivePlayerActivity.open(mContext, bean.rtmp_url, bean.live_room_id + "", bean.live_room, 0);
            } else if (2 == bean.status) {
                ToastUitl.showLong("已下播");
            } else if (3 == bean.status) {
                ToastUitl.showLong("还未开播哦");
            }
        });
        rv_lives_list.setAdapter(livesPlayerAdapter);
        livesPlayerAdapter.setNewData(HotLiveList);
        // This also stops the refresh spinner if the live-room response comes first.
        srf_Layout.finishRefresh();
    }

    private void initAdapter() {
        productsAdapter = new ProductsAdapter(7);
        rv_products_list.setLayoutFrozen(true);
        // Product grid of two columns whose vertical scrolling is disabled.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollHorizontally() {
                return super.canScrollHorizontally();
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_products_list.setLayoutManager(manager);
        rv_products_list.setAdapter(productsAdapter);

        // The adapter shows this view whenever the product list is empty.
        View view = LayoutInflater.from(mContext).inflate(R.layout.default_empty_view, null);
        TextView tv_empty_hint = view.findViewById(R.id.tv_empty_hint);

        tv_empty_hint.setText("暂无推荐");

        productsAdapter.setEmptyView(view);

    }

    @Override
    public void initProducts(List<RecommendPageBean.DataBean.ListBean> RecommendPageList, int pagetIndex,int pageCount) {
        // Stops the load-more footer first, then adopts the page numbers the presenter reports. On
        // page 1, goods becomes the received list itself; later pages are appended. Example: page
        // 1 with 10 items, then page 2 with 10 items, shows 20 products.
        srf_Layout.finishLoadMore(true);
        this.pagetIndex=pagetIndex;
        this.pageCount=pageCount;
        if (pagetIndex== 1){
            this.goods = RecommendPageList;
        }else {
            goods.addAll(RecommendPageList);
        }
        productsAdapter.setNewData(goods);
        srf_Layout.finishRefresh();
    }
}
