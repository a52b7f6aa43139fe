/*
 * A product list for one category, created per category id through getInstance. It shows a paged
 * two-column product grid, an ad carousel and a single ad image. initEventAndData reads the id,
 * sets up the adapter and refresh listeners, then requests the first page, the carousel ads and
 * the single ad. The presenter answers through initClassify, initBannner, initAd,
 * setLoadMoreEnable and loadMoreFail. The page index lives in the presenter: load-more asks
 * setPageIndex to advance, and initClassify reads getPageIndex to choose between replacing and
 * appending. Ad clicks dispatch on ad_redirect_type.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.TaskItemEvent;
import com.bratetra.jewelry.mvp.home.activity.CommonWebViewActivity;
import com.bratetra.jewelry.mvp.home.activity.ProductDetailActivity;
import com.bratetra.jewelry.mvp.home.adapter.ProductsAdapter;
import com.bratetra.jewelry.mvp.home.contract.RecommendProductListFragmentContract;
import com.bratetra.jewelry.mvp.home.presenter.RecommendProductListFragmentPresenter;
import com.bratetra.jewelry.mvp.mine.activity.MyIntegralActivity;
import com.bratetra.jewelry.mvp.model.AdListBean;
import com.bratetra.jewelry.mvp.model.GoodsListBean;
import com.bratetra.jewelry.mvp.turntable.activity.TurntableActivity;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.widget.GlideImageLoaderCorner;
import com.bratetra.jewelry.widget.ResizableImageView4;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendProductListFragment extends BaseFragment<RecommendProductListFragmentPresenter> implements RecommendProductListFragmentContract.View {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rfl_layout)
    SmartRefreshLayout rfl_layout;
    @BindView(R.id.loading_progressbar)
    ProgressBar loading_progressbar;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.ad5_riv)
    ResizableImageView4 ad5_riv;


    private ProductsAdapter productsAdapter;
    /**
     * Items shown in the grid: cleared on a page-1 response and extended by later pages.
     */
    private List<GoodsListBean.DataBean.ListBean> list = new ArrayList<>();


    /**
     * Category id taken from the arguments under the key "id" and sent with every list request.
     */
    private int classfyId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_product_list_layout;
    }

    @Override
    protected boolean isControllImssionBar() {
        return false;
    }

    @Override
    public void dismissLoading() {
        // The progress bar field can be null when this runs after views are unbound, so it is
        // checked first.
        if (loading_progressbar != null) {
            loading_progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * The id goes into the fragment arguments, which Android keeps when it recreates the fragment.
     */
    public static RecommendProductListFragment getInstance(int id) {
        RecommendProductListFragment fragment = new RecommendProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // This relies on getInstance having set the arguments; a fragment built otherwise has
        // none.
        classfyId = getArguments().getInt("id");

        productsAdapter = new ProductsAdapter(4);
        rv_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_list.setAdapter(productsAdapter);
        rfl_layout.setOnRefreshListener(refreshLayout -> {
            // Refresh resets the presenter's page to 1 before requesting, so initClassify replaces
            // the list.
            mPresenter.setPageIndex(1);
            mPresenter.getClassifyListData(classfyId);
        });
        rfl_layout.setOnLoadMoreListener(refreshLayout -> {
            // setPageIndex returns a boolean; when it is false, the footer is finished and no
            // request is sent.
            if (mPresenter.setPageIndex(mPresenter.getPageIndex() + 1)) {
                mPresenter.getClassifyListData(classfyId);
            } else {
                rfl_layout.finishLoadMore();
            }
        });

        mPresenter.getClassifyListData(classfyId);
        // 获取banner 广告
        mPresenter.getAdBanner();
        //获取第一条广告
        mPresenter.getAd();

    }

    @Override
    public void initClassify(GoodsListBean.DataBean data) {
        rfl_layout.finishLoadMore();
        rfl_layout.finishRefresh();
        if (data.list.size() > 0) {
            if (mPresenter.getPageIndex() == 1) {
                list.clear();
            }
            list.addAll(data.list);
        } else {
            if (mPresenter.getPageIndex() == 1) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.default_empty_view, null);
                TextView tv_empty_hint = view.findViewById(R.id.tv_empty_hint);
                tv_empty_hint.setText("暂无商品");
                productsAdapter.setEmptyView(view);
                list.clear();
            }
        }
        productsAdapter.setNewData(list);
        // Hides the first-load spinner without the null check used in dismissLoading.
        loading_progressbar.setVisibility(View.GONE);
    }

    @Override
    public void setLoadMoreEnable() {
        // Turns on both manual and automatic load-more, so the presenter can enable paging once it
        // knows more pages exist.
        rfl_layout.setEnableAutoLoadMore(true);
        rfl_layout.setEnableLoadMore(true);
    }

    @Override
    public void loadMoreFail() {
        // Puts the footer into its no-more-data state, which ends further load-more attempts.
        rfl_layout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void initAd(AdListBean.AdInfoBean infoBean) {
        // Only the first ad is used, and its click handler is bound to that item. A null or empty
        // list hides the image.
        if (infoBean.list != null && infoBean.list.size() > 0) {

            ImageManager.displayCircleConrner5(mContext, infoBean.list.get(0).ad_img, ad5_riv);
            ad5_riv.setOnClickListener(new AdForwardClick(infoBean.list.get(0)));
            ad5_riv.setVisibility(View.VISIBLE);
        } else {
            ad5_riv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initBannner(AdListBean.AdInfoBean adInfo) {
        // Unwraps the ad list; the carousel setup itself handles a null or empty list.
        initBanner(adInfo.list);

    }

    private void initBanner(List<AdListBean.DataBean> data) {
        // A null or empty list hides the carousel; otherwise the images come from ad_img and play
        // every 4000 ms.
        if (data != null && data.size() > 0) {
            List<String> images = new ArrayList<>();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    images.add(data.get(i).ad_img);
                }
            }
            banner.setBannerStyle(1);
            banner.setImageLoader(new GlideImageLoaderCorner());
            banner.setImages(images);
            banner.isAutoPlay(true);
            banner.setDelayTime(4000);
            banner.setIndicatorGravity(7);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (data.size() > 0) {
                        AdListBean.DataBean dataBean = data.get(position);
                        // Types 1 and 4 act only when ad_redirect is non-empty, and type 4 parses
                        // it with Integer.valueOf as a product id. Types 3 and 2 open the points
                        // screen and post TaskItemEvent(0), type 5 opens the turntable, and other
                        // types do nothing.
                        switch (dataBean.ad_redirect_type){
                            //静态连接
                            case 1:
                                if (!TextUtils.isEmpty(dataBean.ad_redirect)) {
                                    CommonWebViewActivity.open(mContext,dataBean.ad_redirect);
                                }
                                break;
                                //天天抽奖
                            case 5:
                                TurntableActivity.open(RecommendProductListFragment.this.getActivity());
                                break;
                                //源动态商品id
                            case 4:
                                if (!TextUtils.isEmpty(dataBean.ad_redirect))
                                    ProductDetailActivity.open(RecommendProductListFragment.this.getActivity(), Integer.valueOf(dataBean.ad_redirect));
                                break;
                            case 3:
                                MyIntegralActivity.open(RecommendProductListFragment.this.getContext());
                                break;
                            //任务中心
                            case 2:
                                EventBus.getDefault().post(new TaskItemEvent(0));
                                break;
                        }
                    }
                }
            });
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    // 第一个图广告跳转
    private class AdForwardClick implements View.OnClickListener {
        /**
         * The ad item captured when the listener was created in initAd.
         */
        private AdListBean.DataBean dataBean;

        public AdForwardClick(AdListBean.DataBean data) {
            dataBean = data;
        }

        @Override
        public void onClick(View v) {

            // This matches the carousel dispatch except that type 5 has no case here, so a
            // turntable ad in this slot does nothing when clicked.
            switch (dataBean.ad_redirect_type) {
                //静态连接
                case 1:
                    if (!TextUtils.isEmpty(dataBean.ad_redirect)) {
                        CommonWebViewActivity.open(mContext, dataBean.ad_redirect);
                    }
                    break;
                //源动态商品id
                case 4:
                    if (!TextUtils.isEmpty(dataBean.ad_redirect))
                        ProductDetailActivity.open(RecommendProductListFragment.this.getActivity(), Integer.valueOf(dataBean.ad_redirect));
                    break;
                case 3:
                    MyIntegralActivity.open(RecommendProductListFragment.this.getContext());

                    break;
                case 2:
                    EventBus.getDefault().post(new TaskItemEvent(0));
                    break;
            }
        }
    }

}
