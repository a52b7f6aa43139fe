/*
 * Pairs a View that receives one LiveRoomBean with a Presenter, bound to that View through
 * IBasePresenter, whose methods take a start and count pair or a room id string.
 */
package com.bratetra.jewelry.mvp.live.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.dao.LiveRoomBean;

public interface FollowRoomListContract {

    interface View extends IBaseView {

        void setRoomDatasSuccess(LiveRoomBean roomData);
    }

    interface Presenter extends IBasePresenter<View> {

        //获取关注直播间列表
        void getLiveAttention(int start, int num);


        //直播间点赞
        void toLikeHandle(String liveRoomId);
    }
}
