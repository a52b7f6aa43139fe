/*
 * Pairs a live home View with its Presenter. The View hands out a refresh layout, a room
 * RecyclerView and a Banner, and it receives ad data, merchant data and a followed-room count. The
 * Presenter's loaders for rooms, followed rooms, two ad slots and banners take no arguments. Only
 * the like action takes a value, the room id string.
 */
package com.bratetra.jewelry.mvp.live.contract;

import android.support.v7.widget.RecyclerView;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.AdListBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public interface LiveHomeFragmentContract {

    interface View extends IBaseView {

        SmartRefreshLayout getSmartRefreshLayout();

        RecyclerView getRoomsRecyclerView();

        //加载数据完成
        void setLoadingHide();

        //设置关注的直播间数量
        void setFollowRoomCount(int count);


        Banner getBanner();

        /**
         * initAd and initAd2 take the same AdListBean.AdInfoBean type, one for each of the
         * Presenter's getAdData and getAdData2 calls.
         */
        void initAd(AdListBean.AdInfoBean adInfo);
        void initAd2(AdListBean.AdInfoBean adInfo);


        void initMerchantResult(MerchantResultBean.DataBean merchantResultBean);
    }

    interface Presenter extends IBasePresenter<View> {

        void init();

        //判断是否还要数据
        boolean isNotHaveData();

        //获取直播间列表
        void getLiveRooms();

        //直播间点赞
        void toLikeHandle(String liveRoomId);


        //获取关注直播间
        void getLiveAttention();


        //获取直播间列表上方的图片广告
        void getAdData();
        void getAdData2();

        //获取banner列表
        void getBanner();
    }
}
