/*
 * Pairs a live room View with a Presenter. The View hands out its message RecyclerView and welcome
 * TextView and takes auction, invitation, mic-link, report and close events. The Presenter sends
 * group messages and keeps a page index. It also handles auction orders with file uploads, hot
 * words, connection confirm and disconnect, and report editing. Toast playback is split between
 * the two sides: the View answers isStartAnimation and runs goToastAnimation or outToastAnimation,
 * while the Presenter holds nextToast.
 */
package com.bratetra.jewelry.mvp.live.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.dao.GroupBean;
import com.bratetra.jewelry.dao.IMMessageBean;
import com.bratetra.jewelry.mvp.model.ApplyConnectionList;
import com.bratetra.jewelry.mvp.model.AuctionBean;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

public interface LiveRoomContract {

    interface View extends IBaseView {

        //获取消息列表
        RecyclerView getMessageRecyclerView();


        //显示拍品飘窗
        void showAuction(AuctionBean.DataBean dataBean);

        //是否播放动画
        boolean isStartAnimation();

        void goToastAnimation(String message);

        void outToastAnimation();


        /**
         * Both onlyPrice and price are passed as strings, next to the item code and an extra
         * value.
         */
        void showAuctionSuccess(String onlyPrice, String price, String itemCode, String other);

        void updateAuction(IMMessageBean auction);

        //显示主播邀约
        void showLiverInvite();

        /**
         * Gives the View an int apply id, the same type that expertsConfirmConnection and
         * disconConnection take.
         */
        void changeApplyId(int id);

        TextView getWelcomeView();

        void showNewUserEnter(String userName, int level);

        /**
         * All four values are strings. auctionId, price and name are also carried by the
         * Presenter's doUploadFiles.
         */
        void toCreateOrderView(String auctionId, String roomId, String price, String name);

        void hideLiverInvite();

        void showLiuPai();


        //显示鉴定通道的人员列表
        void showJianDingUser();

        //直播间关闭
        void closeLive(String message);


        void closeUserList(int type);

        void showReportInput();

        void hideReportInput();

        /**
         * A boolean invite flag that sits next to showLiverInvite and hideLiverInvite.
         */
        void chanegInviteIng(boolean isInviting);


        void startRemoteViewAnchor(String url);

        /**
         * Three ints: a user id and two separate type values.
         */
        void dropLiveSuccess(int userId, int type, int dropType);

        void initAppraisaUserList(ApplyConnectionList.DataBean applyConnectionListDatas);

        //主播确认连麦
        void userConfirmConnect();
    }

    interface Presenter extends IBasePresenter<View> {

        void init();

        //收到未读消息
        void onRefreshMessage();

        //发送文字消息
        void toSendGroupMessage(String groupId, String text);

        //增加消息到列表
        void addMessageDatas(List<TIMMessage> message, String groupId);

        //设置群信息
        void setGroupInfo(List<GroupBean> info);

        //设置是否包含index
        boolean setPageIndex(int index);

        //获取PageIndex
        int getPageIndex();


        //创建记录任务
        void createRecordTask(String liveId);

        //判断是否显示下一条弹幕
        void nextToast();

        //上传文件
        void doUploadFiles(String filePath, String type, String auctionId, String liveId, String price, String other, String name);

        //上传图片并创建订单
        void doUploadFilesAndCreateOrder(String filePath, String type, String auctionid, String liveId, String price);


        //创建拍品订单
        void createAuctionOrderP(String itemCode, String quantity);


        //获取拍品历史
        void getAutionHistroy(String liveId);

        //创建房间关闭任务
        void closeStudio(String liveId);


        //获取房间热拍词
        void getRoomHotWord();


        //重播视频
        void getUserTempPlayUrl(int chatId);

        //关闭房间
        void close();

        //获取房间实时动画热词
        List<String> getHotWords();

        //发送点赞消息
        void sendAnimationMessage();

        //是否专家确定连麦
        void expertsConfirmConnection(int applyId);

        //获取专家连麦列表
        void getUserJianDing();

        //关闭连麦
        void disconConnection(int applyId);

        //举报内容填写
        void reportEdit(int saveType, String content, int itemId);

        /**
         * Takes a host id string, while setGroupInfo takes a list of GroupBean.
         */
        void setGroupUserInfo(String hostId);

        void toInteractHint(String groupId);
    }
}
