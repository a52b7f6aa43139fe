/*
 * Pairs a record-playback View with a Presenter. Each of the six Presenter methods lines up with
 * one of six View methods: getUserInfo with initUserInfo, getLiveInfo with initRoomInfo, toFollow
 * with setFollowViewShow, getMerchantResult with initMerchantResult, liveNotice with
 * setNoticeMessage, and getLivePoster with setPosterView. Here setNoticeMessage takes a
 * LiveNoticeBean.DataBean, unlike the String form in the home fragment contract.
 */
package com.bratetra.jewelry.mvp.live.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.LiveNoticeBean;
import com.bratetra.jewelry.mvp.model.LivePosterBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;

public interface RecordLiveContract {

    interface View extends IBaseView {

        void initUserInfo(UserInfoBean.DataBean userInfoBean);

        //初始化直播间数据
        void initRoomInfo(LiveInfoBean.DataBean liveInfoBean);


        void initMerchantResult(MerchantResultBean.DataBean merchantResultBean);

        //设置关注状态
        void setFollowViewShow(boolean isFollow);

        //公共通知
        void setNoticeMessage(LiveNoticeBean.DataBean liveNoticeBean);

        void setPosterView(LivePosterBean.DataBean livePosterBean);
    }

    interface Presenter extends IBasePresenter<View> {

        void getUserInfo();

        //获取直播间信息
        void getLiveInfo(String liveRoomId);

        //关注主播
        void toFollow(String userId, int isAttention);

        void getMerchantResult();

        //公告
        void liveNotice(String roomId);

        void getLivePoster();
    }
}
