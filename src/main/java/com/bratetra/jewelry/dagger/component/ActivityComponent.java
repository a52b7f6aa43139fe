/*
 * Dagger component for screens that extend BaseActivity. It depends on AppComponent and takes its
 * Activity binding from ActivityModule. A screen's initInject builds it through
 * getActivityComponent and calls the inject overload for its own class, which fills the @Inject
 * fields, mPresenter among them. AppComponent exposes no bindings, so everything these screens
 * inject must come from ActivityModule or from @Inject constructors.
 */
package com.bratetra.jewelry.dagger.component;

import android.app.Activity;

import com.bratetra.jewelry.dagger.module.ActivityModule;
import com.bratetra.jewelry.dagger.scope.ActivityScope;
import com.bratetra.jewelry.mvp.appraisal.activity.AppraisalListActivity;
import com.bratetra.jewelry.mvp.bargin.activity.BarginInfoActivity;
import com.bratetra.jewelry.mvp.bargin.activity.BarginListActivity;
import com.bratetra.jewelry.mvp.bargin.activity.JoinBarginActivity;
import com.bratetra.jewelry.mvp.classify.activity.ClassifyActivity;
import com.bratetra.jewelry.mvp.find.activity.CreateFindActivity;
import com.bratetra.jewelry.mvp.home.activity.AddressConfrimActivity;
import com.bratetra.jewelry.mvp.home.activity.CommonWebViewActivity;
import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.home.activity.LookConfirmOrderActivity;
import com.bratetra.jewelry.mvp.home.activity.LookGoodInfoActivity;
import com.bratetra.jewelry.mvp.home.activity.LookGoodManagerActivity;
import com.bratetra.jewelry.mvp.home.activity.LookGoodsActivity;
import com.bratetra.jewelry.mvp.home.activity.MoreCommentActivity;
import com.bratetra.jewelry.mvp.home.activity.NewProductDetailActivity;
import com.bratetra.jewelry.mvp.home.activity.PayConfrimActivity;
import com.bratetra.jewelry.mvp.home.activity.PayWebViewActivity;
import com.bratetra.jewelry.mvp.home.activity.ProductDetailActivity;
import com.bratetra.jewelry.mvp.home.activity.ProductListActivity;
import com.bratetra.jewelry.mvp.home.activity.SearchProductActivity;
import com.bratetra.jewelry.mvp.home.activity.SearchTeJiaProductActivity;
import com.bratetra.jewelry.mvp.home.activity.StartupActivity;
import com.bratetra.jewelry.mvp.live.activity.AppraisalLivePlayerActivity;
import com.bratetra.jewelry.mvp.live.activity.AppraisalLiveRoomActivity;
import com.bratetra.jewelry.mvp.live.activity.FollowRoomListActivity;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.bratetra.jewelry.mvp.live.activity.LiveRoomActivity;
import com.bratetra.jewelry.mvp.live.activity.LiveStrategyActivity;
import com.bratetra.jewelry.mvp.live.activity.RecordLiveActivity;
import com.bratetra.jewelry.mvp.live.activity.RoomComplainActivity;
import com.bratetra.jewelry.mvp.live.activity.SearchLiveActivity;
import com.bratetra.jewelry.mvp.live.activity.StartLiveBroadcastActivity;
import com.bratetra.jewelry.mvp.login.activity.AgreementActivity;
import com.bratetra.jewelry.mvp.login.activity.CodeActivity;
import com.bratetra.jewelry.mvp.login.activity.LoginActivity;
import com.bratetra.jewelry.mvp.message.activity.NoticeDetailActivity;
import com.bratetra.jewelry.mvp.message.activity.NoticeListActivity;
import com.bratetra.jewelry.mvp.message.activity.TransactionActivity;
import com.bratetra.jewelry.mvp.mine.activity.AboutUsActivity;
import com.bratetra.jewelry.mvp.mine.activity.AddressManagerActivity;
import com.bratetra.jewelry.mvp.mine.activity.ApplyForRefundActivity;
import com.bratetra.jewelry.mvp.mine.activity.BarginConfirmOrderActivity;
import com.bratetra.jewelry.mvp.mine.activity.BusinessActivity;
import com.bratetra.jewelry.mvp.mine.activity.ChooseCouponActivity;
import com.bratetra.jewelry.mvp.mine.activity.CollectionActivity;
import com.bratetra.jewelry.mvp.mine.activity.CommentActivity;
import com.bratetra.jewelry.mvp.mine.activity.ConfirmOrderActivity;
import com.bratetra.jewelry.mvp.mine.activity.CouponActivity;
import com.bratetra.jewelry.mvp.mine.activity.CouponDetailActivity;
import com.bratetra.jewelry.mvp.mine.activity.ExchangeRecordsActivity;
import com.bratetra.jewelry.mvp.mine.activity.FollowActivity;
import com.bratetra.jewelry.mvp.mine.activity.FootprintActivity;
import com.bratetra.jewelry.mvp.mine.activity.LogisticsActivity;
import com.bratetra.jewelry.mvp.mine.activity.MemberCenterActivity;
import com.bratetra.jewelry.mvp.mine.activity.MineInfosActivity;
import com.bratetra.jewelry.mvp.mine.activity.MyIntegralActivity;
import com.bratetra.jewelry.mvp.mine.activity.MyIntegralDetailActivity;
import com.bratetra.jewelry.mvp.mine.activity.OrderCenterActivity;
import com.bratetra.jewelry.mvp.mine.activity.OrderDetailActivity;
import com.bratetra.jewelry.mvp.mine.activity.OrderRefundActivity;
import com.bratetra.jewelry.mvp.mine.activity.QuestionItemsActivity;
import com.bratetra.jewelry.mvp.mine.activity.RecommendActivity;
import com.bratetra.jewelry.mvp.mine.activity.RelatedQualificationsActivity;
import com.bratetra.jewelry.mvp.mine.activity.SettingActivity;
import com.bratetra.jewelry.mvp.mine.activity.SubmitLogisticsActivity;
import com.bratetra.jewelry.mvp.mine.activity.YinlinInfoActivity;
import com.bratetra.jewelry.mvp.mlvbliveroom.activity.MlvbLivePlayerActivity;
import com.bratetra.jewelry.mvp.mlvbliveroom.activity.MlvbLiveRoomActivity;
import com.bratetra.jewelry.mvp.onlinechat.activity.OnLineChatLiverActivity;
import com.bratetra.jewelry.mvp.onlinechat.activity.OnLineChatPlayerActivity;
import com.bratetra.jewelry.mvp.turntable.activity.TurntableActivity;
import com.bratetra.jewelry.mvp.wallet.activity.AddBankCardActivity;
import com.bratetra.jewelry.mvp.wallet.activity.ChargeActivity;
import com.bratetra.jewelry.mvp.wallet.activity.OrderChargeActivity;
import com.bratetra.jewelry.mvp.wallet.activity.SetPayPassWordActivity;
import com.bratetra.jewelry.mvp.wallet.activity.WalletActivity;
import com.bratetra.jewelry.mvp.wallet.activity.WalletDetailInfoActivity;
import com.bratetra.jewelry.mvp.wallet.activity.WalletDetailListActivity;
import com.bratetra.jewelry.mvp.wallet.activity.WithdrawActivity;

import dagger.Component;

/**
 * Activity-level injector: one inject overload per activity that receives a presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    Activity getActivity();

    void inject(StartupActivity activity);

    /**
     * LoginActivity is also the screen App.exitApp opens in a new task, so its injection runs at
     * the start of each new login.
     */
    void inject(LoginActivity activity);

    void inject(CodeActivity activity);

    /**
     * Overloads are chosen at compile time by the static argument type, so initInject must pass
     * the concrete activity. There is no overload for BaseActivity itself.
     */
    void inject(AgreementActivity activity);

    void inject(HomeActivity activity);

    void inject(ProductDetailActivity activity);

    void inject(SearchProductActivity activity);

    void inject(AboutUsActivity activity);

    void inject(SettingActivity activity);

    void inject(QuestionItemsActivity activity);

    void inject(MineInfosActivity activity);

    void inject(AddressManagerActivity activity);

    void inject(CouponActivity activity);

    void inject(CouponDetailActivity activity);

    void inject(MemberCenterActivity activity);

    void inject(FollowActivity activity);

    void inject(CollectionActivity activity);

    void inject(FootprintActivity activity);

    void inject(RelatedQualificationsActivity activity);

    void inject(OrderCenterActivity activity);

    /**
     * An activity that extends BaseActivity but has no overload here cannot be injected by this
     * component. Its mPresenter stays null, and BaseActivity then skips attachView and detachView.
     */
    void inject(OrderDetailActivity activity);

    void inject(OrderRefundActivity activity);

    void inject(ConfirmOrderActivity activity);

    void inject(CommentActivity activity);

    void inject(ApplyForRefundActivity activity);

    void inject(ChooseCouponActivity activity);

    void inject(MyIntegralActivity activity);

    void inject(StartLiveBroadcastActivity activity);

    void inject(LiveRoomActivity activity);

    void inject(LivePlayerActivity activity);

    void inject(MyIntegralDetailActivity activity);

    void inject(ExchangeRecordsActivity activity);

    void inject(RoomComplainActivity activity);

    void inject(LiveStrategyActivity activity);

    void inject(FollowRoomListActivity activity);

    void inject(LogisticsActivity activity);

    void inject(MoreCommentActivity activity);

    void inject(SubmitLogisticsActivity activity);

    void inject(SearchLiveActivity activity);

    void inject(TransactionActivity activity);

    void inject(NoticeListActivity activity);

    void inject(NoticeDetailActivity activity);

    void inject(CommonWebViewActivity activity);

    void inject(ProductListActivity activity);

    void inject(ClassifyActivity activity);

    void inject(MlvbLiveRoomActivity activity);

    void inject(MlvbLivePlayerActivity activity);

    void inject(CreateFindActivity activity);

    void inject(RecommendActivity activity);

    void inject(TurntableActivity activity);

    void inject(RecordLiveActivity activity);

    void inject(NewProductDetailActivity activity);

    void inject(YinlinInfoActivity activity);

    void inject(LookGoodsActivity activity);

    void inject(PayConfrimActivity activity);

    void inject(LookGoodInfoActivity activity);

    void inject(LookGoodManagerActivity activity);

    void inject(BusinessActivity activity);

    void inject(LookConfirmOrderActivity activity);

    void inject(AddressConfrimActivity activity);

    void inject(SearchTeJiaProductActivity activity);

    void inject(BarginListActivity activity);

    void inject(BarginInfoActivity activity);

    void inject(JoinBarginActivity activity);

    void inject(BarginConfirmOrderActivity activity);

    void inject(OnLineChatLiverActivity activity);

    void inject(OnLineChatPlayerActivity activity);

    void inject(AppraisalListActivity activity);

    void inject(AppraisalLiveRoomActivity activity);

    void inject(AppraisalLivePlayerActivity activity);

    void inject(WalletActivity activity);

    void inject(WalletDetailListActivity activity);

    void inject(WithdrawActivity activity);

    void inject(WalletDetailInfoActivity activity);

    void inject(SetPayPassWordActivity activity);

    void inject(AddBankCardActivity activity);

    void inject(ChargeActivity activity);

    void inject(PayWebViewActivity activity);

    void inject(OrderChargeActivity activity);
}
