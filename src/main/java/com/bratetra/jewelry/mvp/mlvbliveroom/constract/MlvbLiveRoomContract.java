package com.bratetra.jewelry.mvp.mlvbliveroom.constract;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.dao.GroupBean;
import com.bratetra.jewelry.mvp.model.UserSigBean;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

/**
 * Contract for the live-room chat layer: message list, hot words, floating toast notices, likes
 * and leaving the room.
 */
public interface MlvbLiveRoomContract {
	/**
	 * The message list and welcome view are handed out directly, so the presenter fills them
	 * itself. goToastAnimation and outToastAnimation bracket one floating notice, and
	 * isStartAnimation reports whether one is running.
	 */
	interface View extends IBaseView {

		/**
		 * 进入动画效果
		 *
		 * @param message
		 */
		void goToastAnimation(String message);

		/**
		 * 结束动画效果
		 */
		void outToastAnimation();

		/**
		 * 动画是否在执行
		 *
		 * @return
		 */
		boolean isStartAnimation();

		/**
		 * 消息列表
		 *
		 * @return
		 */
		RecyclerView getMessageRecyclerView();

		/**
		 * 欢迎
		 *
		 * @return
		 */
		TextView getWelcomeView();

		/**
		 * 主播Usersig
		 *
		 * @param anchorsUid
		 */
		void toLoginIm(UserSigBean.DataBean anchorsUid);

		/**
		 * 生成订单
		 *
		 * @param goodsId
		 * @param goodsName
		 * @param goodsPrice
		 * @param thumb
		 */
		void toCreateOrderView(String goodsId, String goodsName, String goodsPrice, String thumb);

		/**
		 * 关闭直播
		 */
		void closeLive(String roomId);

		/**
		 * 退出直播成功
		 *
		 * @param anchorsId
		 * @param watch_count
		 * @param is_like
		 */
		void dropLiveSuccess(int anchorsId, int watch_count, int is_like);
	}

	/**
	 * Message methods take a groupId with each call instead of keeping one room fixed.
	 */
	interface Presenter extends IBasePresenter<View> {

		/**
		 * Unlike the player presenter's init, this one takes no room or group id. Group data
		 * arrives through setGroupInfo and setGroupUserInfo.
		 */
		void init();

		/**
		 * 设置浮动组
		 *
		 * @param groupBeans
		 */
		void setGroupInfo(List<GroupBean> groupBeans);

		/**
		 * 设置GroupAdditional信息
		 *
		 * @param groupId
		 */
		void setGroupUserInfo(String groupId);

		/**
		 * 获取直播间关键字
		 */
		void getRoomHotWord();

		/**
		 * 获取热词消息
		 *
		 * @return
		 */
		List<String> getHotWords();

		/**
		 * 下一条飘屏
		 */
		void nextToast();

		/**
		 * 发送消息
		 *
		 * @param message
		 * @param groupId
		 */
		void toSendGroupMessage(String message, String groupId);

		/**
		 * 添加消息
		 *
		 * @param list
		 * @param groupId
		 */
		void addMessageDatas(List<TIMMessage> list, String groupId);

		/**
		 * 刷新界面UI
		 */
		void onRefreshMessage();

		/**
		 * Toast通知主播
		 *
		 * @param token
		 */
		void toInteractHint(String token);

		/**
		 * 主播退出
		 *
		 * @param anchorId
		 */
		void closeStudio(String anchorId);

		/**
		 * 关闭控制器
		 */
		void close();

		/**
		 * 发送点赞动画消息
		 */
		void sendAnimationMessage();

		/**
		 * 获取值
		 */
		void toUsersig();
	}
}
