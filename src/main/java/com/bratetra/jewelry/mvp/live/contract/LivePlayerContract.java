/*
 * Declares the live player screen contract. The Presenter loads room info and temporary play
 * addresses, leaves a group, claims task points, confirms a mic link, alerts support and pays
 * orders. The View receives playback, stop, close and payment outcomes and hands out its
 * FragmentManager and ViewPager. Room ids are Strings in getLiveInfo and toQuitGroup but ints in
 * getUserTempPlayUrl and remindKefu, so callers must convert between the two forms.
 */
package com.bratetra.jewelry.mvp.live.contract;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.WechatPayBean;

public interface LivePlayerContract {

    interface View extends IBaseView {

        //设置视频播放串
        void setVideoUrl(LiveInfoBean videoInfo);

        //播放重播视频
        void playRecord(LiveInfoBean.DataBean dataBean);

        //退出房间
        void closeView();

        //直播间停止
        void stopLive(LiveInfoBean.DataBean dataBean);

        //禁言状态
        int getForbiddenState();


        void paySuccess();

        /**
         * The Alipay and WeChat results each arrive with their own DataBean type, while paySuccess
         * carries no data at all.
         */
        void alipaySuccess(AlipayBean.DataBean dataBean);

        void wechatPaySuccess(WechatPayBean.DataBean dataBean);

        void startRemoteView(String imgUrl);

        FragmentManager getFragmentPageManager();

        ViewPager getViewPager();
    }

    interface Presenter extends IBasePresenter<View> {

        void init(String roomId, String hostId);

        void getLiveInfo(String roomId);

        //获取临时直播间播放串
        void getUserTempPlayUrl(int roomId, int userId);

        //退出直播间
        void toQuitGroup(String groupId);

        //获取今日任务积分
        void todayTasksGetIntegral(String taskType,int id);

        //提交连麦完成
        void userConfirmConnection(String liveRoomId, int applyId, int pushUrl, int isPush);

        //提醒客服
        void remindKefu(int roomId, int liveRoomId, String remark);


        void payOrder(String ordersId, int payType, int isRegister, int needChange);


    }
}
