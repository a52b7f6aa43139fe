/*
 * Declares the contract between a live-player screen and its presenter. The presenter is bound to
 * this View type through IBasePresenter and takes requests for room setup, live info, payment and
 * task rewards. The View returns results through callbacks and exposes its paging widgets.
 */
package com.bratetra.jewelry.mvp.onlinechat.constract;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.UserSigBean;
import com.bratetra.jewelry.mvp.model.WechatPayBean;

public interface OnLineLivePlayerContract {
    interface View extends IBaseView {

        void playRecord(LiveInfoBean.DataBean bean);

        void setVideoUrl(LiveInfoBean info);

        void closeView();

        int getForbiddenState();

        void stopLive();

        /**
         * Hands out the screen's ViewPager and FragmentManager, so a presenter can drive paging
         * without holding them itself.
         */
        ViewPager getViewPager();

        FragmentManager getFragmentPageManager();

        void toLoginIm(UserSigBean.DataBean bean);

        /**
         * Each payment callback takes the data bean of its own model type, so Alipay and WeChat
         * Pay results arrive through separate methods.
         */
        void alipaySuccess(AlipayBean.DataBean bean);

        void wechatPaySuccess(WechatPayBean.DataBean bean);

        void paySuccess();
    }

    interface Presenter extends IBasePresenter<OnLineLivePlayerContract.View> {

        void toUsersig();

        void init(String roomTitle, String name);

        void getLiveInfo(String liveId);

        void toQuitGroup(String name);

        void payOrder(String productId, int payType, int couponId, int point);

        void remindKefu(int id, int payType, String productId);

        void todayTasksGetIntegral(String taskId, int taskType);
    }
}
