package com.bratetra.jewelry.mvp.mlvbliveroom.constract;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.UserSigBean;
import com.bratetra.jewelry.mvp.model.WechatPayBean;

/**
 * Pairs the live-player screen with its presenter. The presenter drives the page pager, IM login,
 * payment results and the live/ended state through View.
 */
public interface MlvbLivePlayerContract {
	/**
	 * getViewPager and getFragmentPageManager must return ready objects before Presenter.init
	 * runs, because init builds the pages with them.
	 */
	interface View extends IBaseView {

		/**
		 * 设置播放地址
		 *
		 * @param liveInfo
		 */
		void setVideoUrl(LiveInfoBean liveInfo);

		/**
		 * 获取禁言状态
		 *
		 * @return
		 */
		int getForbiddenState();

		/**
		 * 获取Fragment管理器
		 *
		 * @return
		 */
		FragmentManager getFragmentPageManager();

		/**
		 * 获取ViewPager视图
		 *
		 * @return
		 */
		ViewPager getViewPager();

		/**
		 * 主播Usersig
		 *
		 * @param anchorsUid
		 */
		void toLoginIm(UserSigBean.DataBean anchorsUid);

		/**
		 * 关闭
		 */
		void closeView();

		/**
		 * 直播结束
		 */
		void stopLive();

		/**
		 * 支付宝返回参数
		 */
		void alipaySuccess(AlipayBean.DataBean data);

		/**
		 * 微信返回参数
		 */
		void wechatPaySuccess(WechatPayBean.DataBean data);

		/**
		 * 支付成功
		 */
		void paySuccess();
	}

	/**
	 * payType picks how the reply is parsed: 1 plain order, 2 WeChat, 3 Alipay. Any other value
	 * only shows an error toast.
	 */
	interface Presenter extends IBasePresenter<View> {

		/**
		 * 初始化
		 */
		void init(String roomId, String groupAId);

		/**
		 * 离开群组
		 */
		void toQuitGroup(String roomId);

		/**
		 * 下单
		 *
		 * @param payType
		 */
		void payOrder(String prizeId, int courseId, int num, int payType);

		/**
		 * 获取Usersig
		 */
		void toUsersig();

		/**
		 * 获取任务积分
		 *
		 * @param token
		 * @param videoId
		 */
		void todayTasksGetIntegral(String token, int videoId);

		/**
		 * 获取直播信息
		 *
		 * @param liveId
		 */
		void getLiveInfo(String liveId);

		/**
		 * 直播间上报客服
		 *
		 * @param liveId
		 * @param anchorsId
		 * @param content
		 */
		void remindKefu(int liveId, int anchorsId, String content);
	}
}
