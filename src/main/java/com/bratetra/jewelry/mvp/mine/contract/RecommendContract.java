/*
 * Declares a recommendation contract: the presenter fetches recommendations and user info and sets
 * a recommendation by a string id. The view takes the list and the user data, and exposes its
 * Activity and the RecyclerView returned by getLeft_list.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.RecommendListBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;

import java.util.List;

public interface RecommendContract {
    interface View extends IBaseView {
        void initRecommends(List<RecommendListBean.DataBean> recommendList);
        Activity getFragmentActivity();
        RecyclerView getLeft_list();
        void initShowLayout(UserInfoBean.DataBean data);
    }
    interface Presenter extends IBasePresenter<View> {
        void getRecommend();
        void getUserInfo();
        void doSetRecommend(String id);
    }
}
