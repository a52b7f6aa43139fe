/*
 * Declares the app's HTTP API as a Retrofit interface: every method is a POST to a server path, or
 * to a URL given at call time, and returns an RxJava Observable of the bean that Retrofit's
 * converter builds from the response body. Methods that take @Field parameters are form-encoded,
 * so each field becomes one name=value pair in the request body. Methods with no parameters send
 * an empty body. The interface holds no state of its own; Retrofit generates the implementation,
 * which needs an RxJava 2 call adapter registered to produce these Observable return types.
 * Several paths are reached through overloads that differ only in which fields they send, so the
 * Java argument types choose the request shape.
 */
package com.bratetra.jewelry.network;

import com.bratetra.jewelry.base.BaseResponse;
import com.bratetra.jewelry.dao.HttpSuccessArrayBean;
import com.bratetra.jewelry.mvp.model.AboutUsBean;
import com.bratetra.jewelry.mvp.model.AdBean;
import com.bratetra.jewelry.mvp.model.AdListBean;
import com.bratetra.jewelry.mvp.model.AddAddressBean;
import com.bratetra.jewelry.mvp.model.AddGoodResultBean;
import com.bratetra.jewelry.mvp.model.AddressListBean;
import com.bratetra.jewelry.mvp.model.AgreementBean;
import com.bratetra.jewelry.mvp.model.AllLogDetailBean;
import com.bratetra.jewelry.mvp.model.AreaLibBean;
import com.bratetra.jewelry.mvp.model.BankBean;
import com.bratetra.jewelry.mvp.model.BankCardBean;
import com.bratetra.jewelry.mvp.model.BannerBean;
import com.bratetra.jewelry.mvp.model.BarginCreateOrderBean;
import com.bratetra.jewelry.mvp.model.BarginInfoResultBean;
import com.bratetra.jewelry.mvp.model.BarginProductListBean;
import com.bratetra.jewelry.mvp.model.BarginRule;
import com.bratetra.jewelry.mvp.model.ChargeBean;
import com.bratetra.jewelry.mvp.model.ClassifyBean;
import com.bratetra.jewelry.mvp.model.ClassifyBeanNew;
import com.bratetra.jewelry.mvp.model.CompanysBean;
import com.bratetra.jewelry.mvp.model.CongenerRecommendBean;
import com.bratetra.jewelry.mvp.model.ConversionLogBean;
import com.bratetra.jewelry.mvp.model.DefaultAddressBean;
import com.bratetra.jewelry.mvp.model.DiscountCouponBean;
import com.bratetra.jewelry.mvp.model.EverydaySignBean;
import com.bratetra.jewelry.mvp.model.FAQBean;
import com.bratetra.jewelry.mvp.model.FindGoodsDetailBean;
import com.bratetra.jewelry.mvp.model.FindGoodsListBean;
import com.bratetra.jewelry.mvp.model.FootprintBean;
import com.bratetra.jewelry.mvp.model.GoodsBarginBean;
import com.bratetra.jewelry.mvp.model.GoodsCommentBean;
import com.bratetra.jewelry.mvp.model.GoodsDetailBean;
import com.bratetra.jewelry.mvp.model.GoodsListBean;
import com.bratetra.jewelry.mvp.model.HomeCouponListBean;
import com.bratetra.jewelry.mvp.model.HotLiveBean;
import com.bratetra.jewelry.mvp.model.IncomingDetailBean;
import com.bratetra.jewelry.mvp.model.IntegralDetailBean;
import com.bratetra.jewelry.mvp.model.IntegralShopBean;
import com.bratetra.jewelry.mvp.model.IntelligenceBean;
import com.bratetra.jewelry.mvp.model.IsComplianGoodBean;
import com.bratetra.jewelry.mvp.model.LiveBannerBean;
import com.bratetra.jewelry.mvp.model.LoginBean;
import com.bratetra.jewelry.mvp.model.LogisticsBean;
import com.bratetra.jewelry.mvp.model.LookFindBean;
import com.bratetra.jewelry.mvp.model.LookFindInfoBean;
import com.bratetra.jewelry.mvp.model.LookGoodsListBean;
import com.bratetra.jewelry.mvp.model.LotterInfoBean;
import com.bratetra.jewelry.mvp.model.LotterJoinBean;
import com.bratetra.jewelry.mvp.model.LotterShareBean;
import com.bratetra.jewelry.mvp.model.MemberCenterBean;
import com.bratetra.jewelry.mvp.model.MemberRuleBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.bratetra.jewelry.mvp.model.MyAttentionbean;
import com.bratetra.jewelry.mvp.model.MyBarginListBean;
import com.bratetra.jewelry.mvp.model.MyCollectBean;
import com.bratetra.jewelry.mvp.model.MyFootprintBean;
import com.bratetra.jewelry.mvp.model.NavigationBean;
import com.bratetra.jewelry.mvp.model.NoDisposeBean;
import com.bratetra.jewelry.mvp.model.NoticeDetailBean;
import com.bratetra.jewelry.mvp.model.NoticeListBean;
import com.bratetra.jewelry.mvp.model.OederListBean;
import com.bratetra.jewelry.mvp.model.OrderCouponBean;
import com.bratetra.jewelry.mvp.model.OrderInfoBean;
import com.bratetra.jewelry.mvp.model.OrderRefundBean;
import com.bratetra.jewelry.mvp.model.OrderTopBean;
import com.bratetra.jewelry.mvp.model.RecommendBean;
import com.bratetra.jewelry.mvp.model.RecommendListBean;
import com.bratetra.jewelry.mvp.model.RecommendLiveRoomBean;
import com.bratetra.jewelry.mvp.model.RecommendPageBean;
import com.bratetra.jewelry.mvp.model.ReimburseBean;
import com.bratetra.jewelry.mvp.model.SaveUserInfoBean;
import com.bratetra.jewelry.mvp.model.SearchBean;
import com.bratetra.jewelry.mvp.model.SearchLogBean;
import com.bratetra.jewelry.mvp.model.SignInBean;
import com.bratetra.jewelry.mvp.model.TodayTaskBean;
import com.bratetra.jewelry.mvp.model.TransactionNoticeListBean;
import com.bratetra.jewelry.mvp.model.TransferBean;
import com.bratetra.jewelry.mvp.model.TurntableUserListBean;
import com.bratetra.jewelry.mvp.model.UpdateImgBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.mvp.model.VeriPasswordBean;
import com.bratetra.jewelry.mvp.model.WalletDetailListBean;
import com.bratetra.jewelry.mvp.model.WalletInfoResultBean;
import com.bratetra.jewelry.mvp.model.WechatBean;
import com.bratetra.jewelry.mvp.model.WeiXinInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Retrofit instantiates this interface, so every endpoint lives in its annotations. An absolute
 * path such as "/app/..." resolves from the host root of the base URL and drops any path the base
 * URL carries. Paths are sent exactly as written, so the mixed capitals (Personal/personal,
 * Order/order, H5/h5, Live/live) reach the server unchanged and should be kept when editing.
 */
public interface APPService {

    /**
     * The first of three agreement endpoints at different paths that all map to the same
     * AgreementBean shape. With no fields, Retrofit still issues a POST, with an empty request
     * body.
     */
    @POST("/app/index/agreement")
    Observable<AgreementBean> agreement();

    /**
     * Same response type as agreement(), but fetched from the index userAgreement path.
     */
    @POST("/app/index/userAgreement")
    Observable<AgreementBean> getUserAgreement();

    /**
     * Differs from getUserAgreement() only in the path segment (personal instead of index); the
     * response bean is the same.
     */
    @POST("/app/personal/userAgreement")
    Observable<AgreementBean> userAgreement();

    /**
     * The images go in one string field rather than as a multipart upload, so the caller must
     * encode any list of image references into that single value. star_level is an int and is
     * always sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("/app/order/orderComment")
    Observable<HttpSuccessArrayBean> orderComment(@Field("order_sn") String order_sn, @Field("content") String content,
                                                  @Field("star_level") int star_level, @Field("imgs") String imgs);


    /**
     * Parameterless classification fetch; getClassifyNew below uses a separate path and bean, so
     * the two are not interchangeable.
     */
    @POST("/app/mall/getClass")
    Observable<ClassifyBean> getClassify();

    /**
     * Returns ClassifyBeanNew, whose shape is independent of ClassifyBean, even though the request
     * is just as empty.
     */
    @POST("/app/mall/getClassNew")
    Observable<ClassifyBeanNew> getClassifyNew();

    /**
     * The Java name classId is sent as goods_class_id. The p and maxSize pair is the paging
     * convention used throughout this interface.
     */
    @FormUrlEncoded
    @POST("/app/mall/getGoodsList")
    Observable<GoodsListBean> getGoodsList(@Field("goods_class_id") int classId, @Field("p") int p, @Field("maxSize") int maxSize);

    /**
     * Because goodsId is an int it cannot be omitted; a 0 argument is still sent as goods_id=0.
     */
    @FormUrlEncoded
    @POST("/app/mall/goodsDetails")
    Observable<GoodsDetailBean> goodsDetails(@Field("goods_id") int goodsId);

    /**
     * The parameter order (page, size, goods) differs from getGoodsList, where the id comes first,
     * so positional calls must follow this signature.
     */
    @FormUrlEncoded
    @POST("/app/mall/goodsCommentList")
    Observable<GoodsCommentBean> goodsCommentList(@Field("p") int p, @Field("maxSize") int maxSize, @Field("goods_id") int goodsId);

    @FormUrlEncoded
    @POST("/app/mall/searchGoods")
    Observable<SearchBean> searchGoods(@Field("keyword") String keyword, @Field("p") int p, @Field("maxSize") int maxSize);

    /**
     * Takes only the goods id; the server decides which goods count as similar.
     */
    @FormUrlEncoded
    @POST("/app/mall/congenerRecommend")
    Observable<CongenerRecommendBean> congenerRecommend(@Field("goods_id") int goodsId);


    /**
     * The method name is spelled getMechantResult while the path uses Merchant; callers must use
     * the Java spelling.
     */
    @POST("/app/Merchant/getExamineResult")
    Observable<MerchantResultBean> getMechantResult();


    /**
     * The unpaged recommendation feed; recommendNew below is the paged form, with its own bean.
     */
    @POST("/app/main/recommend")
    Observable<RecommendBean> recommend();

    /**
     * Paged version of the feed, returning RecommendPageBean rather than RecommendBean.
     */
    @FormUrlEncoded
    @POST("/app/main/recommendNew")
    Observable<RecommendPageBean> recommendNew(@Field("p") int p, @Field("maxSize") int maxSize);

    /**
     * Parameterless fetch of the live banner into its own bean, separate from the main banner
     * below.
     */
    @POST("/app/live/banner")
    Observable<LiveBannerBean> getLiveBanner();

    /**
     * Sends no identifier at all, so any target must be known to the server from the session or
     * client configuration; only the generic BaseResponse comes back.
     */
    @POST("/app/live/attention")
    Observable<BaseResponse> attention();

    /**
     * Parameterless navigation fetch from the main section.
     */
    @POST("/app/main/nav")
    Observable<NavigationBean> navigation();

    /**
     * Main-page banner; a different path and bean from getLiveBanner.
     */
    @POST("/app/main/banner")
    Observable<BannerBean> banner();

    //获取用户信息
    @POST("/app/Personal/getUserInfo")
    Observable<UserInfoBean> getUserInfo();

    /**
     * hotLive and hotLiveNew hit two different paths but parse into the same HotLiveBean, so both
     * server responses must fit that shape.
     */
    @POST("/app/main/hotLive")
    Observable<HotLiveBean> hotLive();

    /**
     * Same bean as hotLive(), reached through the getHotLiveList path.
     */
    @POST("/app/main/getHotLiveList")
    Observable<HotLiveBean> hotLiveNew();

    /**
     * One of three parameterless ad fetches, all parsed as AdBean, that differ only in path (ad,
     * adIntegral, adLive).
     */
    @POST("/app/main/ad")
    Observable<AdBean> getAds();
    //魅力值广告
    @POST("/app/main/adIntegral")
    Observable<AdBean> adIntegral();
    //直播广告
    @POST("/app/main/adLive")
    Observable<AdBean> adLiveHome();

    /**
     * Overload resolution picks the endpoint: getAdList(3) posts to /app/main/adList with
     * ad_type=3, while getAdList("3") matches the String overload below and posts to
     * /app/h5/adList.
     */
    @FormUrlEncoded
    @POST("/app/main/adList")
    Observable<AdListBean> getAdList(@Field("ad_type") int ad_type);

    /**
     * The String overload goes to the h5 path, not main, even though it sends the same single
     * field name as the int version.
     */
    @FormUrlEncoded
    @POST("/app/h5/adList")
    Observable<AdListBean> getAdList(@Field("ad_type") String ad_type);

    /**
     * Returns to the main path and adds a num field; ad_type is text here while the
     * single-argument main overload takes an int.
     */
    @FormUrlEncoded
    @POST("/app/main/adList")
    Observable<AdListBean> getAdList(@Field("ad_type") String ad_type, @Field("num") int num);

    /**
     * The user id is sent explicitly as a form field, unlike the many endpoints here that take no
     * user identifier.
     */
    @FormUrlEncoded
    @POST("/app/h5/getCouponsPopup")
    Observable<HomeCouponListBean> getCouponsPopup(@Field("user_id") String user_id);

    /**
     * Shares HomeCouponListBean with getCouponsPopup, so the claim result is parsed in the same
     * shape as the popup list.
     */
    @FormUrlEncoded
    @POST("/app/h5/receiveCouponsPopup")
    Observable<HomeCouponListBean> receiveCouponsPopup(@Field("user_id") String user_id, @Field("discount_coupon_id") String discount_coupon_id);

    /**
     * 发送短信验证码
     *
     * @param mobile 手机号
     * @param type   验证码类型
     */
    @FormUrlEncoded
    @POST("/app/tool/sendSmsValidateCode")
    Observable<BaseResponse> sendSmsValidateCode(@Field("mobile") String mobile, @Field("type") int type);


    /**
     * Despite the method name, this posts to the Lookgoods createOrder path and returns an
     * AddGoodResultBean built from the goods id alone.
     */
    @FormUrlEncoded
    @POST("/app/Lookgoods/createOrder")
    Observable<AddGoodResultBean> lookgood_add(@Field("goods_id") int goods_id);

    /**
     * 寻货创建计划
     *
     * @param class_id 分类id
     * @param minMoney 最小价格
     * @param maxMoney 最大价格
     * @param notice   备注
     */
    @FormUrlEncoded
    @POST("/app/find/change")
    Observable<LookFindBean> createLookPlan(@Field("category_ids") String class_id, @Field("start_price") int minMoney,
                                            @Field("end_price") int maxMoney, @Field("user_desc") String notice);

    /**
     * 寻货创建计划
     *
     * @param class_id 分类id
     * @param minMoney 最小价格
     * @param notice   备注
     */
    @FormUrlEncoded
    @POST("/app/find/change")
    Observable<LookFindBean> createLookPlan(@Field("category_ids") String class_id, @Field("start_price") int minMoney,
                                            @Field("user_desc") String notice);


    /**
     * 获取寻货说明和寻货客服信息
     */
    @POST("/app/find/findInfo")
    Observable<LookFindInfoBean> getLookFindInfo();

    /**
     * Unlike its neighbours, this path has no leading slash, so Retrofit resolves it relative to
     * the base URL's path instead of the host root; the two resolve the same way only when the
     * base URL has no path. It returns the full UserInfoBean.
     */
    @FormUrlEncoded
    @POST("app/personal/setRefere")
    Observable<UserInfoBean> setRefere(@Field("mobile") String mobile);

    //获取用户余额
    @POST("/app/Personal/wallet")
    Observable<WalletInfoResultBean> getWalletInfo();

    /**
     * 验证支付密码
     *
     * @param password 支付密码
     */
    @FormUrlEncoded
    @POST("/app/Personal/verifyPassword")
    Observable<VeriPasswordBean> verifyPassword(@Field("password") String password);


    /**
     * 设置支付密码
     *
     * @param mobile   手机号
     * @param code     验证码
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("/app/Personal/setPaymentPassword")
    Observable<BaseResponse> setPaymentPassword(@Field("mobile") String mobile,
                                                @Field("code") String code,
                                                @Field("password") String password);

    //修改用户信息
    @FormUrlEncoded
    @POST("/app/Personal/saveUserInfo")
    Observable<SaveUserInfoBean> saveUserInfo(@Field("head_pic") String headPic, @Field("nickname") String nickName, @Field("signature") String signature
            , @Field("district_province") String provice, @Field("district_city") String city);

    /**
     * The caller supplies imei_md5 already computed; this method passes the string through
     * unchanged.
     */
    @FormUrlEncoded
    @POST("/app/api/oppoact")
    Observable<BaseResponse> oppoact(@Field("imei_md5") String imei_md5);

    /**
     * Posts to /app/Personal/loginOut with an empty body; the method name does not narrow the
     * request in any way.
     */
    @POST("/app/Personal/loginOut")
    Observable<BaseResponse> oppologout();

    /**
     * Has the same shape as oppoact (one imei_md5 field, BaseResponse) but posts to the vivoact
     * path.
     */
    @FormUrlEncoded
    @POST("/app/api/vivoact")
    Observable<BaseResponse> vivoact(@Field("imei_md5") String imei_md5);


    //登录
    @FormUrlEncoded
    @POST("/app/login/index")
    Observable<LoginBean> loginShop(@Field("type") int type, @Field("mobile") String mobile, @Field("code") String code,
                                    @Field("wx_openid") String wx_openid, @Field("wx_unionid") String wx_unionid, @Field("access_token") String access_token
            , @Field("parents_id") String parents_id, @Field("imei_md5") String imei_md5, @Field("brand_model") String brand_model);

    /**
     * Shares /app/login/index with loginShop but sends loginToken in place of the mobile, code and
     * WeChat fields. Because the two overloads have different arity, the argument count alone
     * decides which request shape is sent.
     */
    @FormUrlEncoded
    @POST("/app/login/index")
    Observable<LoginBean> loginOneShop(@Field("type") int type, @Field("loginToken") String loginToken
            , @Field("parents_id") String parents_id, @Field("imei_md5") String imei_md5, @Field("brand_model") String brand_model);


    /*
     *  优惠券列表
     */
    @FormUrlEncoded
    @POST("/app/personal/discountCoupon")
    Observable<DiscountCouponBean> discountCoupon(@Field("p") int p, @Field("maxSize") int maxSize, @Field("status") int status);

    //订单可用优惠券
    @FormUrlEncoded
    @POST("/app/order/discountCoupon")
    Observable<OrderCouponBean> discountCoupon(@Field("p") int p, @Field("maxSize") int maxSize, @Field("order_sn") String order_sn);

    //会员中心信息
    @POST("/app/personal/memberCenter")
    Observable<MemberCenterBean> memberCenter();

    /**
     * Paged list of collected goods, parsed as MyCollectBean.
     */
    @FormUrlEncoded
    @POST("/app/personal/myCollect")
    Observable<MyCollectBean> myCollect(@Field("p") int p, @Field("maxSize") int maxSize);

    /**
     * Removal is keyed by goods_id, not by a collection-record id.
     */
    @FormUrlEncoded
    @POST("/app/personal/delMyCollect")
    Observable<BaseResponse> delMyCollect(@Field("goods_id") int goodsId);


    /**
     * The mall footprint path, returning FootprintBean; the personal path below returns
     * MyFootprintBean, so the two responses cannot share a parser.
     */
    @FormUrlEncoded
    @POST("/app/mall/footprint")
    Observable<FootprintBean> footprint(@Field("p") int p, @Field("maxSize") int maxSize);

    /**
     * Same paging fields as footprint() but a different path and bean.
     */
    @FormUrlEncoded
    @POST("/app/personal/footprint")
    Observable<MyFootprintBean> myFootprint(@Field("p") int p, @Field("maxSize") int maxSize);

    /**
     * Sends no ids, so it targets the whole footprint list and not single entries.
     */
    @POST("/app/personal/clearFootprint")
    Observable<BaseResponse> clearFootprint();

    /**
     * Paged intelligence list from the personal section.
     */
    @FormUrlEncoded
    @POST("/app/personal/intelligence")
    Observable<IntelligenceBean> intelligence(@Field("p") int p, @Field("maxSize") int maxSize);

    /**
     * Parameterless fetch of the member rules.
     */
    @POST("/app/personal/memberRule")
    Observable<MemberRuleBean> memberRule();

    @Multipart
    @POST("/app/tool/uploadfiles")
    Observable<UpdateImgBean> uploadImages(@Part List<MultipartBody.Part> files);

    /**
     * 通知消息列表
     *
     * @param p       当前页码
     * @param maxSize 每页显示条数
     */
    @FormUrlEncoded
    @POST("/app/notice/list")
    Observable<NoticeListBean> noticeList(@Field("p") int p, @Field("maxSize") int maxSize);

    /**
     * 通知消息详情
     *
     * @param notice_id 通知id
     */
    @FormUrlEncoded
    @POST("/app/notice/details")
    Observable<NoticeDetailBean> noticeDetails(@Field("notice_id") int notice_id);

    /**
     * 全部通知标为已读
     */
    @POST("/app/notice/readAllNotice")
    Observable<BaseResponse> readAllNotice();

    /**
     * Paged like noticeList but for transaction notices; the read-all and delete calls for these
     * sit under /app/Message rather than /app/notice.
     */
    @FormUrlEncoded
    @POST("/app/notice/transactionNoticeList")
    Observable<TransactionNoticeListBean> transactionNoticeList(@Field("p") int p, @Field("maxSize") int maxSize);

    /**
     * Takes no ids and returns only BaseResponse.
     */
    @POST("/app/Message/readAllTransactionNotice")
    Observable<BaseResponse> readAllTransactionNotice();

    /**
     * notice_id is a String here while noticeDetails takes an int; both reach the server as plain
     * text.
     */
    @FormUrlEncoded
    @POST("/app/Message/delNotice")
    Observable<BaseResponse> delNotice(@Field("notice_id") String notice_id);

    /**
     * Deletes one transaction notice, whose id is passed as a string.
     */
    @FormUrlEncoded
    @POST("/app/Message/delTransactionNotice")
    Observable<BaseResponse> delTransactionNotice(@Field("transaction_notice_id") String transaction_notice_id);

    //是否符合规则

    @FormUrlEncoded
    @POST("/app/Lookgoods/isComplianceRules")
    Observable<IsComplianGoodBean> isComplianceRules(@Field("goods_id") int goods_id);

    /*
     *  常见问题
     */
    @POST("/app/personal/faq")
    Observable<FAQBean> faq();

    /**
     * Parameterless fetch from find/findGoods; the method name's spelling (Goos) is what callers
     * must use.
     */
    @POST("/app/find/findGoods")
    Observable<LookGoodsListBean> getFindGoos();

    /**
     * Returns the referral list with no paging fields.
     */
    @POST("/app/personal/myRefere")
    Observable<RecommendListBean> getMyRefere();

    /**
     * 寻货列表
     *
     * @param p       页数
     * @param maxSize 每页条数
     */
    @FormUrlEncoded
    @POST("/app/find/list")
    Observable<FindGoodsListBean> getFindGoodsList(@Field("p") int p, @Field("maxSize") int maxSize);

    /**
     * 寻货详情方法
     *
     * @param find_goods_id 整个信息id
     */
    @FormUrlEncoded
    @POST("/app/find/details")
    Observable<FindGoodsDetailBean> getFindGoodDetails(@Field("find_goods_id") String find_goods_id);

    /**
     * 删除寻货列表方法
     *
     * @param find_goods_id 删除信息id
     */
    @FormUrlEncoded
    @POST("/app/find/delete")
    Observable<BaseResponse> deleteFindGoodsList(@Field("find_goods_id") int find_goods_id);

    /**
     * Java parameter names differ from the wire names: contacts is sent as contacts_named and
     * image as img.
     */
    @FormUrlEncoded
    @POST("/app/find/publishOne")
    Observable<BaseResponse> publish(@Field("title") String title, @Field("contacts_named") String contacts, @Field("mobile") String mobile
            , @Field("img") String image);



    @POST
    Observable<WechatBean> login(@Url String url);

    /**
     * Works the same way as login(String) above, with the whole target URL supplied per call, but
     * parses the reply as WeiXinInfo.
     */
    @POST
    Observable<WeiXinInfo> toGetUserInfo(@Url String url);

    //利率兑换规则
    @POST("/app/Integral/ruleExp")
    Observable<FAQBean> ruleExp();

    //利率每日任务
    @POST("/app/Integral/todayTaskNew")
    Observable<TodayTaskBean> todayTask();

    //利率每日签到
    @POST("/app/Integral/everydaySignin")
    Observable<EverydaySignBean> everydaySignIn();

    /**
     * Parameterless rule fetch under the Activity path, parsed as BarginRule.
     */
    @POST("/app/Activity/ruleInfo")
    Observable<BarginRule> ruleInfo();

    /*
     * 签到
     */
    @POST("/app/personal/autoSignin")
    Observable<SignInBean> autoSignin();

    /**
     * Lists supported banks from the H5 path, parsed as BankBean; the user's own cards come from
     * getmyBankCardList.
     */
    @POST("/app/H5/supportBanklist")
    Observable<BankBean> getBankList();

    /**
     * The user's saved cards; the bank_id values used by topUp and cash presumably refer to these
     * entries.
     */
    @POST("/app/Personal/myBankCardList")
    Observable<BankCardBean> getmyBankCardList();

    /**
     * Java names do not match the field names: bank_card is sent as card_no, card_user_name as
     * user_name, card_phone as mobile and card_num as id_card.
     */
    @FormUrlEncoded
    @POST("/app/Personal/addBankCard")
    Observable<BaseResponse> addBankCard(@Field("bank_name") String bank_name,
                                         @Field("bank_code") String bank_code,
                                         @Field("branch") String branch,
                                         @Field("card_no") String bank_card,
                                         @Field("user_name") String card_user_name,
                                         @Field("mobile") String card_phone,
                                         @Field("id_card") String card_num);

    /**
     * The price goes out as the caller's string exactly, with no numeric formatting, while bank_id
     * is an int; cash below takes bank_id as a String instead.
     */
    @FormUrlEncoded
    @POST("/app/Personal/topUp")
    Observable<ChargeBean> topUp(@Field("topup_price") String price, @Field("bank_id") int bank_id);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("/app/Personal/cash")
    Observable<BaseResponse> cash(@Field("cash_price") String price, @Field("bank_id") String bank_id);

    /**
     * 账户明细
     */
    @FormUrlEncoded
    @POST("/app/Personal/balance")
    Observable<WalletDetailListBean> getBalanceList(@Field("p") int p, @Field("pageSize") int pageSize);

    //获取物流公司
    @POST("/app/order/getExpress")
    Observable<CompanysBean> getExpress();

    //获取退款订单
    @FormUrlEncoded
    @POST("/app/order/getRefundOrders")
    Observable<OrderRefundBean> getRefundOrders(@Field("order_sn") String order_sn);

    /**
     * 取消退款申请
     */
    @FormUrlEncoded
    @POST("/app/order/cancelApplyFor")
    Observable<NoDisposeBean> cancelApplyFor(@Field("order_sn") String order_sn);

    /**
     * 填写货单
     */
    @FormUrlEncoded
    @POST("/app/order/submitExpressComNu")
    Observable<NoDisposeBean> submitExpressComNu(@Field("order_sn") String order_sn, @Field("express_id") int express_id, @Field("express_nu") String express_nu);


    /**
     * 订单列表
     *
     * @param p            当前页码
     * @param maxSize      每页显示条数
     * @param order_status 订单状态
     */
    @FormUrlEncoded
    @POST("/app/order/list")
    Observable<OederListBean> orderList(@Field("p") int p, @Field("maxSize") int maxSize, @Field("order_status") int order_status);


    //物流查询
    @FormUrlEncoded
    @POST("/app/order/logisticsExpress")
    Observable<LogisticsBean> logisticsExpress(@Field("order_sn") String order_sn);


    /**
     * 普通商品确认收货方法
     *
     * @param order_sn 订单id
     */
    @FormUrlEncoded
    @POST("/app/order/orderReceiving")
    Observable<NoDisposeBean> orderReceiving(@Field("order_sn") String order_sn);


    /**
     * 订单详情
     *
     * @param transaction_notice_id 消息id
     * @param order_sn              订单id
     */
    @FormUrlEncoded
    @POST("/app/Activity/getOrderInfo")
    Observable<OrderInfoBean> getOrderInfo(@Field("transaction_notice_id") int transaction_notice_id, @Field("order_sn") String order_sn);

    /**
     * 订单详情
     *
     * @param order_sn 订单id
     */
    @FormUrlEncoded
    @POST("/app/Activity/getOrderInfo")
    Observable<OrderInfoBean> getOrderInfo(@Field("order_sn") String order_sn);


    /**
     * 普通商品立即购买方法
     *
     * @param order_sn        订单id
     * @param address_id      地址id
     * @param pay_type        支付宝微信支付
     * @param discountCouponId 券id
     */
    @FormUrlEncoded
    @POST("/app/order/payOrderNoAddress")
    Observable<ChargeBean> payOrder(@Field("order_sn") String order_sn, @Field("address_id") int address_id,
                                    @Field("pay_type") int pay_type , @Field("discount_coupon_id") int discountCouponId,@Field("bank_id") int bank_id);

    /**
     * Unlike the ChargeBean payOrder, this returns the raw ResponseBody, so the caller reads and
     * parses the body itself; it posts to the Lookgoods path instead of /app/order.
     */
    @FormUrlEncoded
    @POST("/app/Lookgoods/payOrder")
    Observable<ResponseBody> payOrderLookGood(@Field("order_sn") String order_sn, @Field("address_id") int address_id,
                                    @Field("pay_type") int pay_type , @Field("discount_coupon_id") int discountCouponId);
    /**
     * Same path as the ChargeBean payOrder above but without bank_id, and it yields a raw
     * ResponseBody. The arity (four or five arguments) alone selects between the two overloads.
     */
    @FormUrlEncoded
    @POST("/app/order/payOrderNoAddress")
    Observable<ResponseBody> payOrder(@Field("order_sn") String order_sn, @Field("address_id") int address_id,
                                    @Field("pay_type") int pay_type , @Field("discount_coupon_id") int discountCouponId);

    /**
     * Same path and first four fields as payOrder, plus a password field; the result is also a raw
     * ResponseBody. discountCouponId is an int, so it is always sent, even when 0.
     */
    @FormUrlEncoded
    @POST("/app/order/payOrderNoAddress")
    Observable<ResponseBody> payOrderByBalance(@Field("order_sn") String order_sn, @Field("address_id") int address_id,
                                      @Field("pay_type") int pay_type , @Field("discount_coupon_id") int discountCouponId
                                      ,@Field("password") String password);

    //查询所有地址
    @FormUrlEncoded
    @POST("/app/Personal/getAddressList")
    Observable<AddressListBean> getAddressList(@Field("p") int p, @Field("maxSize") int maxSize);

    /**
     * 创建新地址接口
     */
    @FormUrlEncoded
    @POST("/app/Order/submitAddress")
    Observable<AddAddressBean> submitAddress(@Field("order_sn") String order_sn, @Field("name") String name,
                                             @Field("phone") String phone, @Field("province_code") String provice_code,
                                             @Field("city_code") String city_code, @Field("district_code") String district_code,
                                             @Field("detailed_address") String deatil_address);

    /**
     * 使用旧地址直接购买
     */
    @FormUrlEncoded
    @POST("/app/Order/submitAddress")
    Observable<AddAddressBean> addNewAddressByAddressId(@Field("order_sn") String order_sn, @Field("address_id") int address_id);


    /**
     * Parameterless fetch of the about-us content.
     */
    @POST("/app/personal/aboutUs")
    Observable<AboutUsBean> aboutUs();

    //魅力值更多记录明细
    @FormUrlEncoded
    @POST("/app/Integral/logAll")
    Observable<AllLogDetailBean> allLogDetail(@Field("p") int p, @Field("maxSize") int maxSize);

    //魅力值收入明细
    @FormUrlEncoded
    @POST("/app/Integral/log")
    Observable<IncomingDetailBean> incomingDetail(@Field("p") int p, @Field("maxSize") int maxSize);


    //转让通知接口
    @POST("/app/login/resale")
    Observable<TransferBean> getTransfer();

    //清除搜索记录
    @FormUrlEncoded
    @POST("/app/mall/clearSearchLog")
    Observable<BaseResponse> clearSearchLog(@Field("keyword_log_id") int click);

    //搜索日志接口
    @POST("/app/mall/searchLog")
    Observable<SearchLogBean> searchLog();

    //查询退货商品分类
    @POST("/app/order/getReimburseClass")
    Observable<ReimburseBean> getReimburseClass();

    /**
     * 退货商品
     * 1 info
     * 2 imgs图片
     */
    @FormUrlEncoded
    @POST("/app/order/reimburseApply")
    Observable<NoDisposeBean> reimburseApply(@Field("order_sn") String order_sn, @Field("content") String info
            , @Field("reimburse_class_id") int reimburse_class_id, @Field("imgs") String imgs);

    /**
     * 确认已打款
     *
     * @param order_sn 订单id
     */
    @FormUrlEncoded
    @POST("/app/order/orderRtd")
    Observable<NoDisposeBean> orderRtd(@Field("order_sn") String order_sn);


    //活动
    @FormUrlEncoded
    @POST("/app/Activity/myBargainList")
    Observable<MyBarginListBean> myBargainList(@Field("p") int p, @Field("pageSize") int maxSize);

    /**
     * Both the int bargain id and the bar_code string are sent; a null bar_code would be left out
     * of the form by Retrofit.
     */
    @FormUrlEncoded
    @POST("/app/Activity/bargainDetail")
    Observable<BarginInfoResultBean> bargainDetail(@Field("bargain_id") int bargainId, @Field("bar_code") String bar_code);

    /**
     * Fetches the area library that supplies the province_code, city_code and district_code values
     * sent by the address calls.
     */
    @POST("/app/tool/getAreaLib")
    Observable<AreaLibBean> getAreaLib();

    /**
     * 取消订单
     *
     * @param order_sn 订单id
     */
    @FormUrlEncoded
    @POST("/app/order/orderCancel")
    Observable<NoDisposeBean> orderCancel(@Field("order_sn") String order_sn);

    /**
     * Parameterless order-top fetch, parsed as OrderTopBean.
     */
    @POST("/app/order/top")
    Observable<OrderTopBean> orderTop();


    //获取收货地址
    @FormUrlEncoded
    @POST("/app/personal/getAddress")
    Observable<AddAddressBean> getAddress(@Field("address_id") String address_id);

    /**
     * 创建新地址
     */
    @FormUrlEncoded
    @POST("/app/Personal/addAddress")
    Observable<AddAddressBean> addAddress(@Field("name") String name,
                                          @Field("phone") String phone, @Field("province_code") String provice_code,
                                          @Field("city_code") String city_code, @Field("district_code") String district_code,
                                          @Field("detailed_address") String deatil_address, @Field("is_default") int is_default);


    /**
     * 修改地址接口
     */
    @FormUrlEncoded
    @POST("/app/Personal/editAddress")
    Observable<AddAddressBean> editAddress(@Field("address_id") int address_id, @Field("name") String name,
                                           @Field("phone") String phone, @Field("province_code") String provice_code,
                                           @Field("city_code") String city_code, @Field("district_code") String district_code,
                                           @Field("detailed_address") String deatil_address, @Field("is_default") int is_default);

    //默认收货地址
    @POST("/app/Personal/getDefaultAddress")
    Observable<DefaultAddressBean> getDefaultAddress();

    //设置默认收货地址
    @FormUrlEncoded
    @POST("/app/personal/setDefault")
    Observable<BaseResponse> setDefault(@Field("address_id") int address_id);

    /**
     * Deletes by the int address_id, while getAddress takes the id as a String.
     */
    @FormUrlEncoded
    @POST("/app/personal/delAddress")
    Observable<BaseResponse> delAddress(@Field("address_id") int address_id);

    /**
     * All four ids are ints and are always sent, so a caller without a customer_service_id still
     * passes some number.
     */
    @FormUrlEncoded
    @POST("/app/Activity/createOrder")
    Observable<BarginCreateOrderBean> activityCreateOrder(@Field("bargain_id") int bargain_id, @Field("goods_id") int goods_id,
                                                          @Field("address_id") int address_id, @Field("customer_service_id") int customer_service_id);

    /**
     * Creates the order from goods_id alone and parses the result as the same
     * BarginCreateOrderBean used by activityCreateOrder.
     */
    @FormUrlEncoded
    @POST("/app/Order/createSpecialOrder")
    Observable<BarginCreateOrderBean> createSpecialOrder(@Field("goods_id") int goods_id);

    /**
     * Paged list of followed items from the live section.
     */
    @FormUrlEncoded
    @POST("/app/live/myAttention")
    Observable<MyAttentionbean> myAttention(@Field("p") int p, @Field("maxSize") int maxSize);

    /**
     * The Java parameter is named maxSize, but it is sent as pageSize; this paging field name
     * differs from the maxSize convention used by most lists here.
     */
    @FormUrlEncoded
    @POST("/app/Activity/bargainList")
    Observable<BarginProductListBean> bargainList(@Field("p") int p, @Field("pageSize") int maxSize);

    /**
     * One of three methods sharing the goBargain path. This one sends is_again as an int, so
     * goBargain(1, 2, 3, 0) posts bargain_id=1, sponsor_uid=2, goods_id=3, is_again=0.
     */
    @FormUrlEncoded
    @POST("/app/Activity/goBargain")
    Observable<GoodsBarginBean> goBargain(@Field("bargain_id") int bargain_id, @Field("sponsor_uid") int sponsor_uid
            , @Field("goods_id") int goods_id, @Field("is_again") int presentType);

    /**
     * Same arity as the overload above; only the fourth argument's type differs. A String argument
     * selects this one and sends bar_code instead of is_again.
     */
    @FormUrlEncoded
    @POST("/app/Activity/goBargain")
    Observable<GoodsBarginBean> goBargain(@Field("bargain_id") int bargain_id, @Field("sponsor_uid") int sponsor_uid
            , @Field("goods_id") int goods_id, @Field("bar_code") String presentType);


    /**
     * Same path and bar_code field as the String goBargain but with no sponsor_uid, so only three
     * fields are posted.
     */
    @FormUrlEncoded
    @POST("/app/Activity/goBargain")
    Observable<GoodsBarginBean> joinBargin(@Field("bargain_id") int bargain_id
            , @Field("goods_id") int goods_id, @Field("bar_code") String presentType);

    /**
     * Settles an order by order_sn and bargain_id, returning only the generic BaseResponse.
     */
    @FormUrlEncoded
    @POST("/app/Activity/payZeroOrder")
    Observable<BaseResponse> payZeroOrder(@Field("order_sn") String order_sn, @Field("bargain_id") int bargain_id);

    //是否收藏
    @FormUrlEncoded
    @POST("/app/main/goodsCollect")
    Observable<BaseResponse> goodsCollect(@Field("goods_id") int goods_id);

    /**
     * 购买兑换积分商品分类
     */
    @FormUrlEncoded
    @POST("/app/Integral/integralShop")
    Observable<IntegralShopBean> integralShop(@Field("p") int p, @Field("maxSize") int maxSize);


    //立即兑换 1 id
    @FormUrlEncoded
    @POST("/app/Integral/conversion")
    Observable<BaseResponse> conversion(@Field("discount_coupon_id") int id);

    /**
     * 购买兑换积分商品详情
     */
    @FormUrlEncoded
    @POST("/app/Integral/details")
    Observable<IntegralDetailBean> integralDetail(@Field("discount_coupon_id") int discount_coupon_id);


    //兑换记录
    @FormUrlEncoded
    @POST("/app/Integral/conversionLog")
    Observable<ConversionLogBean> conversionLog(@Field("p") int p, @Field("maxSize") int maxSize);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("/app/main/likeHandle")
    Observable<BaseResponse> likeHandle(@Field("live_room_id") int live_room_id);

    /**
     * 抽奖信息
     * */
    @POST("/app/lottery/getLotterInfo")
    Observable<LotterInfoBean> getLotterInfo();

    /**
     * 抽奖
     * */
    @POST("/app/lottery/luckDraw")
    Observable<LotterJoinBean> getLotterLuckDraw();

    /**
     * 抽奖记录
     * */
    @FormUrlEncoded
    @POST("/app/lottery/getList")
    Observable<TurntableUserListBean>  getLotterLuckUserList(@Field("p") int p, @Field("maxSize") int maxSize);

    /**微信转转*/
    @POST("/app/lottery/wxShare")
    Observable<LotterShareBean> getLotterShareSuccess();

    /**
     * 获取推荐直播间列表
     * */
    @POST("/app/Live/getRecommendLiveRoom")
    Observable<RecommendLiveRoomBean> getRecommendLiveRoom();

}
