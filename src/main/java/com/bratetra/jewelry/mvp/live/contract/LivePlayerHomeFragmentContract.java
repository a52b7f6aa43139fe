/*
 * Defines the largest live room contract. The View hands out its message and order RecyclerViews,
 * a like view, a floating layout, a marquee and text views. It also takes callbacks for follow
 * state, mic-link requests, notices, pay options, posters, auctions, addresses, tasks, comments
 * and pop-ups. The Presenter covers chat through TIMMessage lists, follow and like, auction bids
 * and orders, address entry, uploads, comments and tasks. A few Presenter members return values
 * instead of being void: getOrderNumber, getLiveData, getHotWord, the no-argument getOrderInfo and
 * getUserInfoLevel.
 */
package com.bratetra.jewelry.mvp.live.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kaisengao.likeview.like.KsgLikeView;
import com.bratetra.jewelry.base.BaseResponse;
import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.dao.GroupBean;
import com.bratetra.jewelry.dao.IMMessageBean;
import com.bratetra.jewelry.mvp.model.AddressListBean;
import com.bratetra.jewelry.mvp.model.ApplyConnectiontDetails;
import com.bratetra.jewelry.mvp.model.AuctionBean;
import com.bratetra.jewelry.mvp.model.AuctionOrderSubmitBean;
import com.bratetra.jewelry.mvp.model.CommendListBean;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.LivePingJiaTagBean;
import com.bratetra.jewelry.mvp.model.LivePopResultBean;
import com.bratetra.jewelry.mvp.model.LivePosterBean;
import com.bratetra.jewelry.mvp.model.LiveRoomCustomerBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.bratetra.jewelry.mvp.model.PayOptionsBean;
import com.bratetra.jewelry.mvp.model.SelectPhotoBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

import retrofit2.http.Field;

public interface LivePlayerHomeFragmentContract {

    interface View extends IBaseView {

        //获取消息列表
        RecyclerView getMessageRecyclerView();


        //获取订单列表
        RecyclerView getOrdersRecyclerView();

        //点赞方法
        KsgLikeView getKsgLikeView();

        LinearLayout getFloatLayout();


        /**
         * Receives merchant data. The Presenter's getMerchantResult takes no arguments, so which
         * merchant it loads depends only on the implementation's own state.
         */
        void initMerchantResult(MerchantResultBean.DataBean merchantResult);

        void closeRoomLive(String studoioName);

        //设置关注状态
        void setFollowViewShow(boolean isFollow);

        MarqueeView getMarqueeView();

        //申请连麦
        void getApplyRank();

        void closeApplyConnect(String userName);

        void initReportInfo(ApplyConnectiontDetails.DataBean applyUserInfo);

        //公共通知
        void setNoticeMessage(String message);

        /**
         * A plain TextView, separate from getMarqueeView, which returns the MarqueeView widget
         * itself.
         */
        TextView getMarquueeTextView();

        //设置大客户通行证
        void setGreatStatus(boolean status);


        //获取直播间支付
        void getPayOptions(List<PayOptionsBean.DataBean> datas);


        void paySuccess();

        /**
         * Welcome TextView. showNewUserEnter, further down, carries the name, level and photo of
         * the user who entered.
         */
        TextView getWelTextView();


        /**
         * setPosterView and setRedPosterView take the same LivePosterBean.DataBean type and line
         * up with the Presenter's getLivePoster and getRedPoster.
         */
        void setPosterView(LivePosterBean.DataBean livePosterBean);
        void setRedPosterView(LivePosterBean.DataBean livePosterBean);

        //控制鉴定按钮
        void controlJianDingbt(int status);

        /**
         * Takes the same int status argument as controlJianDingbt, so one status value can drive
         * both calls.
         */
        void controlJianDingbtText(int status);

        //显示专家连麦的用户列表
        void showExperLineUser();

        /**
         * A boolean query. The matching setter, forbiddenSpeakStateChange, takes an int state
         * instead.
         */
        boolean isForbiddenSpeak();

        //设置是否禁言
        void forbiddenSpeakStateChange(int state);

        void showNewUserEnter(String userName, int level, String userPhoto);

        void showLiuPai();

        void pullblackTip(String message);


        /**
         * Receives a full AuctionBean.DataBean. updateAuction instead takes an IMMessageBean, and
         * hideAuction takes plain strings.
         */
        void showAuction(AuctionBean.DataBean auctionBean);

        void showReportIcon(int reportCount);
        /**
         * A void View callback with no arguments despite its get prefix; it hands nothing back to
         * the Presenter.
         */
        void getAuctionInfo();

        //初始化地址信息
        void initDialogAddressData(AddressListBean.DataBean dataBean);

        //设置地址联动的值
        void toSetAddressText(String area, String phone, String name, String addressBean);

        /**
         * taskType is an int here, while the Presenter's todayTasksGetIntegral takes a String
         * taskId.
         */
        void toDoTask(int taskType);

        //创建拍品订单
        void toCreateOrderView(String aliveId, String liveRoomId);

        //跳转充值订单界面
        void toShowOrderView();

        /**
         * Receives an AuctionOrderSubmitBean.DataBean, the same type that the Presenter's
         * no-argument getOrderInfo returns.
         */
        void toSumbitOrder(AuctionOrderSubmitBean.DataBean data);

        //更新拍品信息
        void updateAuction(IMMessageBean messageBean);

        /**
         * All four auction values arrive as strings, the price in onlyPrice among them.
         */
        void hideAuction(String onlyPrice, String itemName, String other, String aliveId);


        void toastTaskMessage(boolean isUpLevel, String message);

        //点赞
        void doPaiseSuccess();

        //评价评论
        void doCommentResult(BaseResponse resultBean);

        /**
         * Takes the same BaseResponse type as doCommentResult, so both comment outcomes reach the
         * View as the raw response.
         */
        void doCommentPaiseResult(BaseResponse resultBean);


        //评价评论列表
        void initPingjiaPageList(CommendListBean commendList);

        //评价标签列表
        void initPingjiaTagList(LivePingJiaTagBean.DataBean tagData);

        void initUserInfo(UserInfoBean.DataBean userInfo);

        //直播间信息
        void initRoomInfo(LiveInfoBean.DataBean roomInfo);

        //弹窗信息
        void showLivePop(LivePopResultBean.DataBean livePopData);

        //显示客服弹窗
        void showCustomer(LiveRoomCustomerBean.DataBean customerInfo);

        //显示是否加入客服的弹窗
        void showJoin();


    }

    interface Presenter extends IBasePresenter<View> {

        void init();

        //获取房间信息
        void getLiveInfo(String hostId);

        //获取临时直播间播放串
        void getUserTempPlayUrl(int roomId, int userId, int chatId);

        //收到未读消息
        void onRefreshMessage();

        //发送文字消息
        void sendGroupTextMessage(String groupId);


        //进入聊天组并提示
        void toJoinGroup(String groupId);

        //关注主播
        void toFollow(String userId, int isAttention);

        //点赞
        void toLikeHandle(String liveRoomId);

        //获取用户级别信息
        void getUserInfo();


        //申请连麦
        void applyConnection(int applyId, String roomId);


        //更新消息列表

        void addImMessages(List<TIMMessage> timMessages, String groupId,boolean isInvite);

        /**
         * Takes GroupBean entries and is kept apart from addImMessages, which takes TIMMessage
         * objects.
         */
        void addGroupUserToast(List<GroupBean> groupBeans);


        //超时连麦主播挂断
        void timeOutDisconApply();

        //公告
        void liveNotice(String roomId);

        //评价点赞
        void doCommentPaise(int applyId, int userId, int status, int optType);


        /**
         * Shares its name with the View's getPayOptions, which takes a List of
         * PayOptionsBean.DataBean. This Presenter form takes no arguments.
         */
        void getPayOptions();


        /**
         * Returns a String, the same type as the orderNumber parameter of addAuctionPrice.
         */
        String getOrderNumber();

        LiveInfoBean.DataBean getLiveData();

        List<String> getHotWord();

        //加载房间热拍词
        void getRoomHotWord();

        //增加拍卖价格
        void addAuctionPrice(String orderNumber, String money);


        //获取地址信息
        void getAddressData();

        //显示地址选择器
        void showAddressPicker();

        //获取省市县列表
        void getAreaData();


        //创建拍品信息
        void createAuctionOrder(String roomId, String itemCode, String quantity);


        //获取订单信息
        void getOrderInfo(String orderId);

        /**
         * An overload of getOrderInfo(String). The String form is void, while this no-argument
         * form returns an AuctionOrderSubmitBean.DataBean.
         */
        AuctionOrderSubmitBean.DataBean getOrderInfo();

        //根据房间ID获取拍卖对象
        void getAuctionsByRoomId(String roomId);


        //根据拍品对象获取拍品信息
        void getAuctionOrder(String orderId);

        //拍品出价历史
        void getAutionHistroy(String roomId);


        void nonPaymentOrder(String id);

        //取消订单
        void cancelOrder(String id);


        //举报人详情
        void reportDetails(int roomId);

        //添加地址
        void addNewAddress(String name, String phone, String province,
                           String city, String district, String street, int isFefault);


        //首次进入第一视频的广告
        void getFirstLeaveAd();

        //获取评论列表
        void getCommentList(int type, int page, @Field("tag_type") int tagType, @Field("live_room_id") String liveid);


        //查询是否加入推送列表
        void isJoinPushTag(String liveId);

        //上传图片之后在提交
        void doUploadPjFilesAndDoComment(List<SelectPhotoBean> selectPhotoBeans, String Content, String liveId, int liveStrong, int liveIntegrity, int liveLook,
                                       int liveServer, String liveMsgTemplate);


        //上传文件
        void doUploadFiles(String filePath, String type);


        void getMerchantResult();


        void getCustomer(String liveId);


        void getPingJia(String liveId);


        /**
         * Returns the level as an int. getUserInfo, the void loader in the same group, takes no
         * arguments.
         */
        int getUserInfoLevel();

        //查询专家连麦等级
        void getApplyRank(int applyId);

        void clearData();

        void getLivePoster();

        void getRedPoster();

        /**
         * Has the same name as LivePlayerContract's method, but here the second int is named
         * isRegister, not id.
         */
        void todayTasksGetIntegral(String taskId, int isRegister);

        /**
         * Same signature as userConfirmConnection in LivePlayerContract: a room id string and
         * three ints.
         */
        void userConfirmConnection(String liveRoomId, int applyId, int pushUrl, int isPush);

        /**
         * The same signature appears on LiveRoomContract.Presenter.
         */
        void toInteractHint(String groupId);
    }
}
