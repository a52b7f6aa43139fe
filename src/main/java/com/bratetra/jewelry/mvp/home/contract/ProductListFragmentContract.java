/*
 * Presenter and view for a paged goods list of one category: getClassifyListData fetches by id,
 * and the presenter keeps the page index. The view switches load-more on, reports load-more
 * failure and hides its loading indicator.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.GoodsListBean;

public interface ProductListFragmentContract {

    interface Presenter extends IBasePresenter<View> {
        void getClassifyListData(int goodsId);
        int getPageIndex();
        boolean setPageIndex(int pagerIndex);
    }

    interface View extends IBaseView {
        void setLoadMoreEnable();

        void initClassify(GoodsListBean.DataBean data);

        void loadMoreFail();

        void dismissLoading();
    }
}
