/*
 * Contract for the newer recommendation home tab. The presenter issues separate requests for
 * banners, navigation entries, categories, two ad slots, a paged goods list and merchant results.
 * Each result returns to the view through its own init method, and initTotalsPage carries the
 * paging total.
 */
package com.bratetra.jewelry.mvp.home.contract;

import android.app.Activity;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.AdBean;
import com.bratetra.jewelry.mvp.model.AdListBean;
import com.bratetra.jewelry.mvp.model.BannerBean;
import com.bratetra.jewelry.mvp.model.ClassifyBean;
import com.bratetra.jewelry.mvp.model.GoodsListBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.bratetra.jewelry.mvp.model.NavigationBean;

import java.util.List;

public interface NewRecommendFragmentContract {

    interface Presenter extends IBasePresenter<View> {

        void initBannerList(int pageSize);

        void getClassifyData();

        void getAdData();

        void getClassifyListData(int page, int pageSize);

        void initNavList(int navigationSize);

        void getAdData2();

        void getMerchantResult();
    }

    interface View extends IBaseView {
        /**
         * Exposes the host Activity to the presenter through the view.
         */
        Activity getFragmentActivity();

        void initBanner(List<BannerBean.DataBean> beanList);

        void initClassify(List<ClassifyBean.DataBean> classifyList);

        void initAd(AdBean.AdInfoBean adInfo);

        /**
         * Overload of initClassify: the List form carries ClassifyBean categories, this form
         * carries a GoodsListBean goods page, and Java picks the overload by argument type.
         */
        void initClassify(GoodsListBean.DataBean data);

        void initTotalsPage(int page);

        void initNavigation(List<NavigationBean.DataBean> navigationList);

        void initAd2(AdListBean.AdInfoBean adInfo2);

        void initMerchantResult(MerchantResultBean.DataBean data);
    }
}
