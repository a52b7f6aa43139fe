/*
 * Pairs a View that holds two RecyclerViews, one for rooms and one for records, with a Presenter
 * that has a separate load method for each list. The no-live image is handled by three calls,
 * showNoLiveImage, hideLiveImage and setNoLiveImageUrl, so its address and its visibility are set
 * apart from each other.
 */
package com.bratetra.jewelry.mvp.live.contract;

import android.support.v7.widget.RecyclerView;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface LiveJianDingFragmentContract {

    interface View extends IBaseView {

        SmartRefreshLayout getSmartRefreshLayout();

        RecyclerView getRoomsRecyclerView();

        RecyclerView getRecordRecyclerView();


        //没有直播图片
        void showNoLiveImage();
        void hideLiveImage();

        void setNoLiveImageUrl(String url);

        //加载数据完成
        void setLoadingHide();
    }

    interface Presenter extends IBasePresenter<View> {

        void init();

        //判断是否还要数据
        boolean isNotHaveData();

        //获取鉴定中列表
        void getLiveRooms();

        //获取无直播图片
        void getNoDataImage();

        //获取已鉴定列表
        void getRecordLiveRooms();
    }
}
