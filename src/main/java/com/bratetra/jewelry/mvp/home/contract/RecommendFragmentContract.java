/*
 * Contract for the recommend tab. Banners, navigation entries and hot live rooms are each
 * requested with a size limit and come back as lists. dogetProductList fetches one page of
 * products, which initProducts receives together with the total count and the page it belongs to.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.BannerBean;
import com.bratetra.jewelry.mvp.model.HotLiveBean;
import com.bratetra.jewelry.mvp.model.NavigationBean;
import com.bratetra.jewelry.mvp.model.RecommendPageBean;

import java.util.List;

public interface RecommendFragmentContract {

    interface Presenter extends IBasePresenter<View> {

        void initBannerList(int pageSize);

        void initNavList(int navigationSize);

        void initLivesList(int hotLiveSize);

        void dogetProductList(int page);
    }

    interface View extends IBaseView {
        void initBanner(List<BannerBean.DataBean> beanList);

        void initNavigation(List<NavigationBean.DataBean> navigationList);

        void initHotLives(List<HotLiveBean.DataBean> hotLiveList);

        void initProducts(List<RecommendPageBean.DataBean.ListBean> products, int totals, int page);
    }
}
