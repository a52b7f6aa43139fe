/*
 * Variant of the paged category-list contract that adds two ad requests, getAdBanner and getAd,
 * whose AdInfoBean results arrive through initBannner and initAd, alongside the same paging and
 * load-more methods as ProductListFragmentContract.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.AdListBean;
import com.bratetra.jewelry.mvp.model.GoodsListBean;

public interface RecommendProductListFragmentContract {

    interface Presenter extends IBasePresenter<View> {
        void getAdBanner();

        void getAd();

        void getClassifyListData(int goodsId);

        int getPageIndex();

        boolean setPageIndex(int pagerIndex);
    }

    interface View extends IBaseView {
        void setLoadMoreEnable();

        void initClassify(GoodsListBean.DataBean data);

        void initAd(AdListBean.AdInfoBean data);

        void initBannner(AdListBean.AdInfoBean data);

        void loadMoreFail();

        void dismissLoading();
    }
}
