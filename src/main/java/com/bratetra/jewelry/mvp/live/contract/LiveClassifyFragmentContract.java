/*
 * Pairs a live room list View, which hands out its SmartRefreshLayout and RecyclerView, with a
 * Presenter bound to it through IBasePresenter. No Presenter method takes an argument, so any page
 * position is held by the implementing class.
 */
package com.bratetra.jewelry.mvp.live.contract;

import android.support.v7.widget.RecyclerView;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface LiveClassifyFragmentContract {

    interface View extends IBaseView{

        SmartRefreshLayout getSmartRefreshLayout();

        RecyclerView getRoomsRecyclerView();


        //加载数据完成
        void setLoadingHide();
    }

    interface Presenter extends IBasePresenter<View> {

        void init();

        //判断是否还要数据
        boolean isNotHaveData();


        //获取直播列表
        void getLiveRooms();
    }
}
