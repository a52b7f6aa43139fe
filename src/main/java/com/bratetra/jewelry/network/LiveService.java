/*
 * Declares the live-room, auction, appraisal, look-goods, comment, payment and merchant endpoints
 * as a Retrofit interface, which Http.getLiveInstance turns into a proxy over a client that adds
 * the token and JSON headers. Every method is an HTTP POST: those marked FormUrlEncoded send their
 * Field arguments as a form body, and the rest take no arguments and send no fields. Each call
 * returns an RxJava2 Observable whose request runs on subscription, once per subscriber. Gson
 * parses the replies into beans, except in remindKefu, which hands back the raw ResponseBody for
 * the subscriber to read and close.
 */
package com.bratetra.jewelry.network;

import com.bratetra.jewelry.base.BaseResponse;
import com.bratetra.jewelry.dao.AppraisalLiveRoomBean;
import com.bratetra.jewelry.dao.GetLiveHeadBean;
import com.bratetra.jewelry.dao.HttpSuccessArrayBean;
import com.bratetra.jewelry.mvp.model.LiveBannerBean;
import com.bratetra.jewelry.dao.LiveRoomBean;
import com.bratetra.jewelry.dao.StartLiveBean;
import com.bratetra.jewelry.mvp.model.AdBean;
import com.bratetra.jewelry.mvp.model.AddAuctionBean;
import com.bratetra.jewelry.mvp.model.ApplyConnectionList;
import com.bratetra.jewelry.mvp.model.ApplyConnectiontDetails;
import com.bratetra.jewelry.mvp.model.ApplyRank;
import com.bratetra.jewelry.mvp.model.AuctionBean;
import com.bratetra.jewelry.mvp.model.AuctionHistrotyBean;
import com.bratetra.jewelry.mvp.model.AuctionOrderBean;
import com.bratetra.jewelry.mvp.model.AuctionOrderSubmitBean;
import com.bratetra.jewelry.mvp.model.BlockBean;
import com.bratetra.jewelry.mvp.model.BrandResultBean;
import com.bratetra.jewelry.mvp.model.CommendListBean;
import com.bratetra.jewelry.mvp.model.CommitLookGoodListBean;
import com.bratetra.jewelry.mvp.model.CompanyResultBean;
import com.bratetra.jewelry.mvp.model.ComplainClassBean;
import com.bratetra.jewelry.mvp.model.CreteAuctionOrderBean;
import com.bratetra.jewelry.mvp.model.DropLiveBean;
import com.bratetra.jewelry.mvp.model.ExpertsConfirmConnection;
import com.bratetra.jewelry.mvp.model.ForbiddenBean;
import com.bratetra.jewelry.mvp.model.HotWordBean;
import com.bratetra.jewelry.mvp.model.InteracthintBean;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.LiveNoticeBean;
import com.bratetra.jewelry.mvp.model.LivePingJiaTagBean;
import com.bratetra.jewelry.mvp.model.LivePopResultBean;
import com.bratetra.jewelry.mvp.model.LivePosterBean;
import com.bratetra.jewelry.mvp.model.LiveRoomCustomerBean;
import com.bratetra.jewelry.mvp.model.LiveRoomTagResult;
import com.bratetra.jewelry.mvp.model.LiveStrategyBean;
import com.bratetra.jewelry.mvp.model.LookGoodInfoResultBean;
import com.bratetra.jewelry.mvp.model.LookGoodListBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.bratetra.jewelry.mvp.model.NotCommitLookGoodListBean;
import com.bratetra.jewelry.mvp.model.PayOptionsBean;
import com.bratetra.jewelry.mvp.model.RoomOrdersBean;
import com.bratetra.jewelry.mvp.model.RuleBean;
import com.bratetra.jewelry.mvp.model.RuleResultBean;
import com.bratetra.jewelry.mvp.model.SearchLiveBean;
import com.bratetra.jewelry.mvp.model.TaskIntegralBean;
import com.bratetra.jewelry.mvp.model.TempPlayUrlResult;
import com.bratetra.jewelry.mvp.model.UserSigBean;
import com.bratetra.jewelry.mvp.model.YinLianResultBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths with a leading slash resolve from the host root of the base URL. The three app/auction
 * paths without one (addAuctionPrice, createAuctionOrderP, getAuctionHis) resolve relative to the
 * base URL's path. With a base URL that has no path, both forms reach the same address.
 */
public interface LiveService {
    /**
     * 获取banner
     *
     * @return
     */
    @POST("/app/live/banner")
    Observable<LiveBannerBean> getLiveBanner();

    /**
     * A null String argument is left out of the form body rather than sent empty. This holds for
     * every String Field here, whereas int and long fields are always written.
     */
    @FormUrlEncoded
    @POST("/app/order/getAuctionOrder")
    Observable<AuctionOrderBean> getAuctionOrder(@Field("live_room_id") String room_id, @Field("user_id") String user_id);

    /**
     * Sends auction_id together with a version_no string; the same field name appears again in
     * todayTasksGetIntegral.
     */
    @FormUrlEncoded
    @POST("app/auction/auctionAddPrice")
    Observable<AddAuctionBean> addAuctionPrice(@Field("auction_id") String auction_id, @Field("version_no") String version_no);
    //创建竞拍商品
    @FormUrlEncoded
    @POST("/app/auction/createLiveAuction")
    Observable<AuctionBean> createAuction(@Field("live_room_id") String room_id, @Field("auction_name") String name, @Field("auction_init_price") String initprice, @Field("add_price") String addprice, @Field("img") String imgs, @Field("auction_time") String auction_time);

    /**
     * This three-argument overload posts to /app/order/createAuctionOrder. The four-argument
     * createAuctionOrder further down shares the name but posts to createAuctionOrderNew with an
     * extra user_id, so the number of arguments decides which endpoint is hit.
     */
    @FormUrlEncoded
    @POST("/app/order/createAuctionOrder")
    Observable<AuctionOrderSubmitBean> createAuctionOrder(@Field("live_room_id") String room_id, @Field("title_name")String name,@Field("buy_money")String money);

    /**
     * Posts to the same path as the three-argument createAuctionOrder, but with num and content
     * fields, and reads the reply only as the generic BaseResponse.
     */
    @FormUrlEncoded
    @POST("/app/order/createAuctionOrder")
    Observable<BaseResponse> batchConfrim(@Field("live_room_id") String room_id, @Field("num") String num, @Field("content") String content);

    /**
     * Looks up an auction by live room id alone, returning the same AuctionBean type that
     * createAuction returns.
     */
    @FormUrlEncoded
    @POST("/app/auction/getAuctionInfo")
    Observable<AuctionBean> getAuctionInfo(@Field("live_room_id") String room_id);

    @FormUrlEncoded
    @POST("/app/order/nonPaymentOrder")
    Observable<RoomOrdersBean> nonPaymentOrder(@Field("live_room_id") String room_id);

    /**
     * No room or user id is sent; the token header added in Http is the only other identity on
     * this request.
     */
    @FormUrlEncoded
    @POST("/app/live/beginLive")
    Observable<StartLiveBean> beginLive(@Field("title") String title, @Field("intro") String intro);

    /**
     * user_id is a long here and in pullBlackMember, while most other user_id fields are int or
     * String. days and is_notalk are sent as decimal integers; for example, 7 becomes "7".
     */
    @FormUrlEncoded
    @POST("/app/live/forbiddenWords")
    Observable<BlockBean> forbiddenWordsr(@Field("user_id") long user_id, @Field("live_room") String live_room, @Field("days") int days,@Field("is_notalk") int is_notalk);


    /**
     * Shares the BlockBean reply type with forbiddenWordsr and sends the same user_id and
     * live_room pair, without the duration fields.
     */
    @FormUrlEncoded
    @POST("/app/live/pullBlackMember")
    Observable<BlockBean> pullBlackMember(@Field("user_id") long user_id, @Field("live_room") String live_room);


    /**
     * Identifies the broadcast by streamName rather than by a live room id, unlike the other room
     * calls.
     */
    @FormUrlEncoded
    @POST("/app/live/dropLive")
    Observable<DropLiveBean> dropLive(@Field("streamName") String streamName);

    /**
     * Keyed by the live_room field; the reply is parsed into LiveInfoBean.
     */
    @FormUrlEncoded
    @POST("/app/live/getLiveInfoNew")
    Observable<LiveInfoBean> getLiveInfo(@Field("live_room") String live_room);

    /**
     * 获取用户临时播放地址
     *
     * @param user_id
     * @param is_temp
     * @return
     */
    @FormUrlEncoded
    @POST("/app/Appraisal/getUserTempPlayUrl")
    Observable<TempPlayUrlResult> getUserTempPlayUrl(@Field("user_id") int user_id, @Field("is_temp") int is_temp);

    /**
     * 用户确定连线结果
     *
     * @param user_id
     * @param is_connect
     * @param image_width 图片宽度
     * @param image_height 图片高度
     * @return
     */
    @FormUrlEncoded
    @POST("/app/Appraisal/userConfirmConnection")
    Observable<ExpertsConfirmConnection> userConfirmConnection(@Field("expert_id") int user_id, @Field("is_connect") int is_connect,@Field("image_width")int image_width,@Field("image_height")int image_height);

    /**
     * 直播滚动图获取
     *
     * @return
     */
    @POST("/app/H5/getJdImage")
    Observable<GetLiveHeadBean> getLiveListImage();

    /**
     * 鉴定连线超时清除连线状态
     *
     * @param user_id
     * @return
     */
    @FormUrlEncoded
    @POST("/app/Appraisal/timeOutDisconApply")
    Observable<BaseResponse> timeOutDisconApply(@Field("user_id") int user_id);

    /**
     * Ends an appraisal connection by apply_id, whereas timeOutDisconApply above is keyed by
     * user_id.
     */
    @FormUrlEncoded
    @POST("/app/Appraisal/disconConnection")
    Observable<BaseResponse> disconConnection(@Field("apply_id") int apply_id);

    /**
     * 看货订单提交
     *
     * @param goods_ids
     * @param lookgoods_mode
     * @param lookgoods_time
     * @param order_sn
     * @param address_id
     * @return
     */
    @FormUrlEncoded
    @POST("/app/Lookgoods/createSubmiOrder")
    Observable<BaseResponse> createLookSubmiOrder(@Field("goods_ids") String goods_ids, @Field("lookgoods_mode") int lookgoods_mode,
                                                  @Field("lookgoods_time") String lookgoods_time,
                                                  @Field("order_sn") String order_sn, @Field("address_id") int address_id);

    /**
     * Only live_room is sent, and the reply is read as the generic BaseResponse.
     */
    @FormUrlEncoded
    @POST("/app/Appraisal/createRecordTask")
    Observable<BaseResponse> createRecordTask(@Field("live_room") String live_room);


    /**
     * Cancels a look-goods item by order_sn plus goods_id; the reply is parsed as a
     * LookGoodListBean rather than a plain status.
     */
    @FormUrlEncoded
    @POST("/app/Lookgoods/orderCancel")
    Observable<LookGoodListBean> deleteLookGood(@Field("order_sn") String order_sn, @Field("goods_id") int goods_id);

    /**
     * Shares /app/Lookgoods/list with getLookGoodCommitList, and both send identical fields. Only
     * the Java return type differs, so the submit_status value the caller passes should match the
     * method chosen, or Gson maps the reply into the other bean's shape.
     */
    @FormUrlEncoded
    @POST("/app/Lookgoods/list")
    Observable<NotCommitLookGoodListBean> getLookGoodList(@Field("p") int page, @Field("maxSize") int maxSize, @Field("submit_status") int submit_status);

    /**
     * Same request as getLookGoodList; Gson parses the reply into CommitLookGoodListBean instead.
     */
    @FormUrlEncoded
    @POST("/app/Lookgoods/list")
    Observable<CommitLookGoodListBean> getLookGoodCommitList(@Field("p") int page, @Field("maxSize") int maxSize, @Field("submit_status") int submit_status);

    /**
     * Keyed by order_sn plus an int transaction_notice_id; an int is always sent, so 0 goes out as
     * "0" rather than being left out.
     */
    @FormUrlEncoded
    @POST("/app/Lookgoods/orderInfo")
    Observable<LookGoodInfoResultBean> getLookGoodInfo(@Field("order_sn") String order_sn, @Field("transaction_notice_id") int transaction_notice_id);

    /**
     * Takes no arguments and sends an empty POST.
     */
    @POST("/app/Lookgoods/companyInfo")
    Observable<CompanyResultBean> getCompanyinfo();

    /**
     * Pays an order without an address_id, unlike toPayOrder below, which also sends address_id;
     * both return AuctionOrderSubmitBean.
     */
    @FormUrlEncoded
    @POST("/app/Order/payOrderNoAddress")
    Observable<AuctionOrderSubmitBean> payOrderNoAddress(@Field("order_sn") String order_sn,@Field("pay_type") String pay_type);

    //获取订单详情
    @FormUrlEncoded
    @POST("/app/order/getOrderInfo")
    Observable<AuctionOrderSubmitBean> getOrderInfo(@Field("order_sn") String order_sn);
    //支付订单
    @FormUrlEncoded
    @POST("/app/order/payOrder")
    Observable<AuctionOrderSubmitBean> toPayOrder(@Field("order_sn") String order_sn,@Field("address_id") String address_id,@Field("pay_type") String pay_type);

    //创建竞拍订单
    @FormUrlEncoded
    @POST("app/auction/createAuctionOrder")
    Observable<AuctionOrderBean> createAuctionOrderP(@Field("auction_id") String auction_id);


    //订单提交新
    @FormUrlEncoded
    @POST("/app/order/createAuctionOrderNew")
    Observable<AuctionOrderSubmitBean> createAuctionOrder(@Field("live_room_id") String room_id,@Field("user_id") String user_id,  @Field("title_name")String name, @Field("buy_money")String money);
    /**
     * Same path and first four fields as the four-argument createAuctionOrder, plus icon_img. When
     * img is null that field is left out, and the request matches the other overload's.
     */
    @FormUrlEncoded
    @POST("/app/order/createAuctionOrderNew")
    Observable<AuctionOrderSubmitBean> createAuctionOrderpp(@Field("live_room_id") String room_id,@Field("user_id") String user_id, @Field("title_name")String name, @Field("buy_money")String money,@Field("icon_img")String img);


    /**
     * Look-goods rules come back as RuleResultBean; getAppraisalruleInfo uses a different ruleInfo
     * path and returns RuleBean.
     */
    @POST("/app/Lookgoods/ruleInfo")
    Observable<RuleResultBean> getruleInfo();


    /**
     * No fields; the reply lists payment options as PayOptionsBean.
     */
    @POST("/app/Payconfig/payList")
    Observable<PayOptionsBean> getPayOptions();

    /**
     * getTransferInfo and transfer_msg_send both parse into YinLianResultBean; this one sends no
     * fields.
     */
    @POST("/app/Transfer/info")
    Observable<YinLianResultBean> getTransferInfo();

    /**
     * order_id, mobile and type all go as strings, so a numeric type must be formatted by the
     * caller.
     */
    @FormUrlEncoded
    @POST("/app/Transfer/msgSend")
    Observable<YinLianResultBean> transfer_msg_send(@Field("order_id") String order_id, @Field("mobile") String mobile, @Field("type") String type);


    /**
     * Sends only live_room_id, from which the reply reports a tag result as LiveRoomTagResult.
     */
    @FormUrlEncoded
    @POST("/app/Live/isJoinPushTag")
    Observable<LiveRoomTagResult> isJoinPushTag(@Field("live_room_id") String live_room_id);

    /**
     * Sends only live_room_id and parses the reply into InteracthintBean.
     */
    @FormUrlEncoded
    @POST("/app/live/interactHint")
    Observable<InteracthintBean> toInteractHint(@Field("live_room_id") String live_room_id);

    /**
     * No fields; returns the list of complaint classes.
     */
    @POST("/app/live/complainClass")
    Observable<ComplainClassBean> getComplainClass();

    /**
     * complain_class_id is an int, sent with the room id and the free-text content.
     */
    @FormUrlEncoded
    @POST("/app/live/complainSave")
    Observable<HttpSuccessArrayBean> toComplainSave(@Field("live_room_id") String live_room_id, @Field("complain_class_id") int complain_class_id, @Field("content") String content);

    /**
     * toAttention and toLikeHandle each send only live_room_id and share the HttpSuccessArrayBean
     * reply type.
     */
    @FormUrlEncoded
    @POST("/app/live/attention")
    Observable<HttpSuccessArrayBean> toAttention(@Field("live_room_id") String live_room_id);

    /**
     * This path sits under /app/main rather than /app/live, unlike the neighbouring room calls.
     */
    @FormUrlEncoded
    @POST("/app/main/likeHandle")
    Observable<HttpSuccessArrayBean> toLikeHandle(@Field("live_room_id") String live_room_id);

    /**
     * Sends no fields, so the user is identified only through the token header.
     */
    @POST("/app/im/usersig")
    Observable<UserSigBean> toUsersig();


    /**
     * No fields; the popup data comes back as LivePopResultBean.
     */
    @POST("/app/H5/livePopup")
    Observable<LivePopResultBean> getLivePopup();

    /**
     * No fields; the brand classes come back as BrandResultBean.
     */
    @POST("/app/Merchant/getBrandClass")
    Observable<BrandResultBean> getBrandClass();

    /**
     * Sends eleven form fields. The two int fields, settle_type and brand_class_id, are always
     * present, while each String field is dropped when null and sent with an empty value when it
     * is an empty string.
     */
    @FormUrlEncoded
    @POST("/app/Merchant/settleApply")
    Observable<MerchantResultBean> settleApply(@Field("settle_type") int settle_type, @Field("nickname") String nickname, @Field("card") String card,
                                               @Field("business_code") String business_code,
                                               @Field("business_address") String business_address,
                                               @Field("business_name") String business_name,
                                               @Field("card_img") String card_img,
                                               @Field("license_img") String license_img,
                                               @Field("goods_img") String goods_img,
                                               @Field("brand_class_id") int brand_class_id,
                                               @Field("mobile") String mobile);

    /**
     * reportDetails and reportEdit are keyed by apply_id, the same key that
     * applyConnectiontDetails and disconConnection take.
     */
    @FormUrlEncoded
    @POST("/app/Appraisal/reportDetails")
    Observable<ApplyConnectiontDetails> reportDetails(@Field("apply_id") int apply_id);

    /**
     * report_type is sent as an int together with the free-text content.
     */
    @FormUrlEncoded
    @POST("/app/Appraisal/reportEdit")
    Observable<BaseResponse> reportEdit(@Field("apply_id") int apply_id, @Field("content") String content, @Field("report_type") int report_type);


    /**
     * Pages with p and maxSize like the other list calls, and adds merch_live_type in front.
     */
    @FormUrlEncoded
    @POST("/app/live/getCategoryLiveList")
    Observable<LiveRoomBean> getCategoryList(@Field("merch_live_type") int merch_live_type, @Field("p") int page, @Field("maxSize") int maxSize);

    /**
     * Paged by p and maxSize; the reply has the same ApplyConnectionList type as
     * applyConnectionList.
     */
    @FormUrlEncoded
    @POST("/app/Appraisal/reportList")
    Observable<ApplyConnectionList> reportList(@Field("p") int page, @Field("maxSize") int maxSize);

    /**
     * No fields; the reply type is RuleBean.
     */
    @POST("/app/Appraisal/ruleInfo")
    Observable<RuleBean> getAppraisalruleInfo();

    /**
     * Keyed by expert_id, which applyConnection and userConfirmConnection also send.
     */
    @FormUrlEncoded
    @POST("/app/Appraisal/getApplyRank")
    Observable<ApplyRank> getApplyRank(@Field("expert_id") int expert_id);

    /**
     * Sends user_id; the reply shares the ExpertsConfirmConnection type with
     * userConfirmConnection.
     */
    @FormUrlEncoded
    @POST("/app/Appraisal/expertsConfirmConnection")
    Observable<ExpertsConfirmConnection> expertsConfirmConnection(@Field("user_id") int user_id);


    /**
     * pageNo and pageSize go out under the p and maxSize field names used by every paged call
     * here.
     */
    @FormUrlEncoded
    @POST("/app/Appraisal/applyConnectionList")
    Observable<ApplyConnectionList> applyConnectionList(@Field("p") int pageNo, @Field("maxSize") int pageSize);

    /**
     * Keyed by apply_id; the reply type ApplyConnectiontDetails is shared with reportDetails.
     */
    @FormUrlEncoded
    @POST("/app/Appraisal/applyConnectiontDetails")
    Observable<ApplyConnectiontDetails> applyConnectiontDetails(@Field("apply_id") int apply_id);

    /**
     * The image travels as a String field, appraisal_img, not as a multipart upload.
     */
    @FormUrlEncoded
    @POST("/app/Appraisal/applyConnection")
    Observable<BaseResponse> applyConnection(@Field("expert_id") int expert_id, @Field("appraisal_img") String img);

    /**
     * Paged by p and maxSize; the reply is parsed into AppraisalLiveRoomBean.
     */
    @FormUrlEncoded
    @POST("/app/Live/appraisalVideoList")
    Observable<AppraisalLiveRoomBean> appraisalVideoList(@Field("p") int pageNo, @Field("maxSize") int pageSize);


    /**
     * Sends media_id and reads back only BaseResponse.
     */
    @FormUrlEncoded
    @POST("/app/H5/addAppraisalViewNamber")
    Observable<BaseResponse> addAppraisalViewNamber(@Field("media_id") int media_id);

    /**
     * getLiveRooms and getLiveAttention take the same page fields and share LiveRoomBean; they
     * differ only by path.
     */
    @FormUrlEncoded
    @POST("/app/live/getLiveListNew")
    Observable<LiveRoomBean> getLiveRooms(@Field("p") int page, @Field("maxSize") int maxSize);

    /**
     * Same page fields and reply type as getLiveRooms, posted to liveAttention.
     */
    @FormUrlEncoded
    @POST("/app/live/liveAttention")
    Observable<LiveRoomBean> getLiveAttention(@Field("p") int page, @Field("maxSize") int maxSize);

    /**
     * Sends only live_room_id and parses the reply into LiveNoticeBean.
     */
    @FormUrlEncoded
    @POST("/app/live/liveNotice")
    Observable<LiveNoticeBean> liveNotice(@Field("live_room_id") String live_room_id);

    /**
     * Sends only live_room_id and returns comment statistics as LivePingJiaTagBean.
     */
    @FormUrlEncoded
    @POST("/app/Comment/statistics")
    Observable<LivePingJiaTagBean> getPingjia(@Field("live_room_id") String live_room_id);

    /**
     * user_id and live_room_id are Strings here, while tag_type and the page fields are ints and
     * are always sent.
     */
    @FormUrlEncoded
    @POST("/app/Comment/list")
    Observable<CommendListBean> getCommentList(@Field("user_id") String user_id, @Field("p") int page, @Field("maxSize") int maxSize,
                                               @Field("tag_type") int tag_type, @Field("live_room_id") String live_room_id);

    /**
     * The three image slots are separate fields, img1 to img3, and passing null for an unused slot
     * leaves that field out. The four score fields are ints and are always sent.
     */
    @FormUrlEncoded
    @POST("/app/Comment/do")
    Observable<BaseResponse> doLiveComment(@Field("user_id") String user_id, @Field("live_room_id") String live_room_id,
                                           @Field("overall_score") int overall_score,
                                           @Field("anchor_attitude") int anchor_attitude,
                                           @Field("explain_major") int explain_major,
                                           @Field("customer_level") int customer_level,
                                           @Field("img1") String img1,
                                           @Field("img2") String img2,
                                           @Field("img3") String img3,
                                           @Field("content") String content);

    /**
     * Unlike the other comment calls, user_id and live_room_id are ints here, written as decimal
     * digits; for example, 42 becomes "42".
     */
    @FormUrlEncoded
    @POST("/app/Comment/like")
    Observable<BaseResponse> doCommentLike(@Field("user_id") int user_id, @Field("live_room_id") int live_room_id,
                                           @Field("comment_id") int comment_id,
                                           @Field("is_like") int is_like);

    /**
     * Sends only the keyword; a null keyword is left out of the body.
     */
    @FormUrlEncoded
    @POST("/app/live/searchLives")
    Observable<SearchLiveBean> searchLives(@Field("keyword") String keyword);

    //提醒客服
    @FormUrlEncoded
    @POST("/app/Csc/appear")
    Observable<ResponseBody> remindKefu(@Field("id") int id, @Field("type") int type, @Field("im_account") String im_account);


    /**
     * No fields; the reply is parsed into HotWordBean.
     */
    @POST("/app/live/getHotword")
    Observable<HotWordBean> getRoomHotWord();

    /**
     * position is the only field and is always sent as an integer.
     */
    @FormUrlEncoded
    @POST("/app/live/livePoster")
    Observable<LivePosterBean> getLivePoster(@Field("position") int position);
    /**
     * No fields; the reply is parsed into LiveStrategyBean.
     */
    @POST("/app/live/liveStrategy")
    Observable<LiveStrategyBean> getLiveStrategy();

    /**
     * Keyed by the live_room field name rather than live_room_id.
     */
    @FormUrlEncoded
    @POST("/app/Live/getLiveRoomCustomerService")
    Observable<LiveRoomCustomerBean> getLiveRoomCustomerService(@Field("live_room") String live_room);

    /**
     * Sends only the page number; getMyRoomMemberNew below also sends maxSize, and both parse into
     * ForbiddenBean.
     */
    @FormUrlEncoded
    @POST("/app/live/getMyRoomMember")
    Observable<ForbiddenBean> getMyRoomMember(@Field("p") int p);

    /**
     * Adds maxSize to the page number.
     */
    @FormUrlEncoded
    @POST("/app/live/getMyRoomMemberNew")
    Observable<ForbiddenBean> getMyRoomMemberNew(@Field("p") int p,@Field("maxSize") int maxSize);

    /**
     * Uses the relative app/auction path and is keyed by auction_id.
     */
    @FormUrlEncoded
    @POST("app/auction/getAuctionList")
    Observable<AuctionHistrotyBean> getAuctionHis(@Field("auction_id") String auction_id);

    /**
     * No fields; the reply is parsed into AdBean.
     */
    @POST("/app/getad")
    Observable<AdBean> getStartUpAd();

    /**
     * Sends live_room_id, an int type and the version_no string; type is always sent, while a null
     * room id or version is left out.
     */
    @FormUrlEncoded
    @POST("/app/Integral/todayTasksGetIntegral")
    Observable<TaskIntegralBean> todayTasksGetIntegral(@Field("live_room_id") String live_room_id, @Field("type") int type, @Field("version_no") String version_no);



}
