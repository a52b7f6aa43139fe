/*
 * Builds the dependency graph for the app's screens. A caller gets a Builder from builder(), sets
 * an ActivityModule and an AppComponent, and calls build(). The only binding stored on the
 * component is the Activity: the module's factory produces it once, and a DoubleCheck provider
 * caches it for getActivity. Each inject overload forwards to a private helper for the same screen
 * class. That helper creates a new presenter with its no-argument constructor and passes it,
 * together with the activity, to BaseActivity_MembersInjector.injectMPresenter. Several screens
 * share a presenter type, but each call creates its own presenter instance.
 */
package com.bratetra.jewelry.dagger.component;

import android.app.Activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.dagger.module.ActivityModule;
import com.bratetra.jewelry.dagger.module.ActivityModule_ProvideActivityFactory;
import com.bratetra.jewelry.mvp.appraisal.activity.AppraisalListActivity;
import com.bratetra.jewelry.mvp.appraisal.presenter.AppraisaListPresenter;
import com.bratetra.jewelry.mvp.bargin.activity.BarginInfoActivity;
import com.bratetra.jewelry.mvp.bargin.activity.BarginListActivity;
import com.bratetra.jewelry.mvp.bargin.activity.JoinBarginActivity;
import com.bratetra.jewelry.mvp.bargin.presenter.BarginInfoPresenter;
import com.bratetra.jewelry.mvp.bargin.presenter.BarginJoinPresenter;
import com.bratetra.jewelry.mvp.bargin.presenter.BarginListPresenter;
import com.bratetra.jewelry.mvp.classify.activity.ClassifyActivity;
import com.bratetra.jewelry.mvp.classify.presenter.ClassifyFragmentPresenter;
import com.bratetra.jewelry.mvp.find.activity.CreateFindActivity;
import com.bratetra.jewelry.mvp.find.presenter.CreateFindActivityPresenter;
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
import com.bratetra.jewelry.mvp.home.presenter.AddressConfirmPresenter;
import com.bratetra.jewelry.mvp.home.presenter.CommentFragmentPresenter;
import com.bratetra.jewelry.mvp.home.presenter.HomePresenter;
import com.bratetra.jewelry.mvp.home.presenter.LookGoodInfoPresenter;
import com.bratetra.jewelry.mvp.home.presenter.LookGoodManagerPresenter;
import com.bratetra.jewelry.mvp.home.presenter.LookGoodsPresenter;
import com.bratetra.jewelry.mvp.home.presenter.PayConfirmPresenter;
import com.bratetra.jewelry.mvp.home.presenter.ProductDetailPresenter;
import com.bratetra.jewelry.mvp.home.presenter.ProductListActivityPresenter;
import com.bratetra.jewelry.mvp.home.presenter.SearchProductPresenter;
import com.bratetra.jewelry.mvp.home.presenter.StartUpPresenter;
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
import com.bratetra.jewelry.mvp.live.presenter.FollowRoomListPresenter;
import com.bratetra.jewelry.mvp.live.presenter.LivePlayerPresenter;
import com.bratetra.jewelry.mvp.live.presenter.LiveRoomPresenter;
import com.bratetra.jewelry.mvp.live.presenter.LiveStrategyPresenter;
import com.bratetra.jewelry.mvp.live.presenter.RecordLivePresenter;
import com.bratetra.jewelry.mvp.live.presenter.RoomComplainPresenter;
import com.bratetra.jewelry.mvp.live.presenter.SearchLivePresenter;
import com.bratetra.jewelry.mvp.live.presenter.StartLiveBroadcastPresenter;
import com.bratetra.jewelry.mvp.login.activity.AgreementActivity;
import com.bratetra.jewelry.mvp.login.activity.CodeActivity;
import com.bratetra.jewelry.mvp.login.activity.LoginActivity;
import com.bratetra.jewelry.mvp.login.presenter.AgreementPresenter;
import com.bratetra.jewelry.mvp.login.presenter.CodePresenter;
import com.bratetra.jewelry.mvp.login.presenter.LoginPresenter;
import com.bratetra.jewelry.mvp.message.activity.NoticeDetailActivity;
import com.bratetra.jewelry.mvp.message.activity.NoticeListActivity;
import com.bratetra.jewelry.mvp.message.activity.TransactionActivity;
import com.bratetra.jewelry.mvp.message.presenter.NoticeDetailFragmentPresenter;
import com.bratetra.jewelry.mvp.message.presenter.NoticeListFragmentPresenter;
import com.bratetra.jewelry.mvp.message.presenter.TransactionFragmentPresenter;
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
import com.bratetra.jewelry.mvp.mine.presenter.AboutUsPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.AddressManagerPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.ApplyForRefundPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.BarginOrderDetailPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.BusinessPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.ChooseCouponPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.CollectionPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.CommentPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.CouponDetailPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.CouponPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.ExchangeRecordsPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.FollowPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.FootprintPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.LogisticsPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.LookGoodConfirmPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.MemberCenterPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.MineInfosPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.MyPointsDetailPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.MyPointsPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.OrderCenterPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.OrderDetailPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.OrderRefundPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.QuestionItemPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.RecommendPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.RelatedQualificationsPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.SettingPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.SubmitLogisticsPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.YinlianInfoPresenter;
import com.bratetra.jewelry.mvp.mlvbliveroom.activity.MlvbLivePlayerActivity;
import com.bratetra.jewelry.mvp.mlvbliveroom.activity.MlvbLiveRoomActivity;
import com.bratetra.jewelry.mvp.mlvbliveroom.presenter.MlvbLivePlayerPresenter;
import com.bratetra.jewelry.mvp.mlvbliveroom.presenter.MlvbLiveRoomPresenter;
import com.bratetra.jewelry.mvp.onlinechat.activity.OnLineChatLiverActivity;
import com.bratetra.jewelry.mvp.onlinechat.activity.OnLineChatPlayerActivity;
import com.bratetra.jewelry.mvp.onlinechat.presenter.OnLineLivePlayerPresenter;
import com.bratetra.jewelry.mvp.onlinechat.presenter.OnLineLiverPresenter;
import com.bratetra.jewelry.mvp.turntable.activity.TurntableActivity;
import com.bratetra.jewelry.mvp.turntable.presenter.TurntablePresenter;
import com.bratetra.jewelry.mvp.wallet.activity.AddBankCardActivity;
import com.bratetra.jewelry.mvp.wallet.activity.ChargeActivity;
import com.bratetra.jewelry.mvp.wallet.activity.OrderChargeActivity;
import com.bratetra.jewelry.mvp.wallet.activity.SetPayPassWordActivity;
import com.bratetra.jewelry.mvp.wallet.activity.WalletActivity;
import com.bratetra.jewelry.mvp.wallet.activity.WalletDetailInfoActivity;
import com.bratetra.jewelry.mvp.wallet.activity.WalletDetailListActivity;
import com.bratetra.jewelry.mvp.wallet.activity.WithdrawActivity;
import com.bratetra.jewelry.mvp.wallet.presenter.AddBankCardPresenter;
import com.bratetra.jewelry.mvp.wallet.presenter.ChargePresenter;
import com.bratetra.jewelry.mvp.wallet.presenter.SetPasswordPresenter;
import com.bratetra.jewelry.mvp.wallet.presenter.WalletDetailInfoPresenter;
import com.bratetra.jewelry.mvp.wallet.presenter.WalletDetailListPresenter;
import com.bratetra.jewelry.mvp.wallet.presenter.WalletPresenter;
import com.bratetra.jewelry.mvp.wallet.presenter.WithdrawPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so the only way to get an instance is builder() followed by build().
 * Every instance has therefore passed build()'s checks that both the module and the app component
 * were supplied.
 */
public final class DaggerActivityComponent implements ActivityComponent {

    /**
     * Memoizing provider set up once in initialize during construction, before the component is
     * returned to anyone. Only getActivity reads it; none of the inject helpers use it.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Private so that construction always goes through Builder.build, which has already confirmed
     * both builder fields are non-null before initialize reads the module from the builder.
     */
    private DaggerActivityComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a new, empty Builder, so settings made for one component never leak into
     * another one built later.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Called exactly once, from the constructor. It reads only activityModule from the builder, so
     * the module must be set before this runs; build() guarantees that.
     */
    private void initialize(final Builder builder) {

        // DoubleCheck.provider wraps the factory so that the first get() computes the Activity and
        // every later get() on this component returns that same object. Its locking makes
        // concurrent first calls agree on one result. Without the wrapper, each getActivity call
        // would go back to the factory and the module again.
        this.provideActivityProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    }

    /**
     * Delegates to the cached provider. The first call triggers the module's provision; later
     * calls reuse it. For example, two consecutive getActivity() calls return the identical
     * reference, not two separately provided objects.
     */
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    /**
     * Every public inject overload below only forwards to its private helper and drops the
     * helper's return value. The overload is picked by the argument's compile-time type, so a
     * screen must be passed as its own class to reach the helper that wires its presenter.
     */
    @Override
    public void inject(StartupActivity app) {
        injectStartupActivity(app);
    }

    @Override
    public void inject(LoginActivity app) {
        injectLoginActivity(app);
    }

    @Override
    public void inject(CodeActivity app) {
        injectCodeActivity(app);
    }

    @Override
    public void inject(AgreementActivity app) {
        injectAgreementActivity(app);
    }

    /**
     * HomeActivity follows the same one-line delegation. The wiring itself, a new HomePresenter
     * per call, lives in injectHomeActivity.
     */
    @Override
    public void inject(HomeActivity app) {
        injectHomeActivity(app);
    }

    /**
     * Delegates to injectProductDetailActivity. That helper and the one for
     * NewProductDetailActivity both create a ProductDetailPresenter.
     */
    @Override
    public void inject(ProductDetailActivity app) {
        injectProductDetailActivity(app);
    }

    @Override
    public void inject(SearchProductActivity app) {
        injectSearchProductActivity(app);
    }

    @Override
    public void inject(AboutUsActivity app) {
        injectAboutUsActivity(app);
    }

    @Override
    public void inject(SettingActivity app) {
        injectSettingActivity(app);
    }

    @Override
    public void inject(QuestionItemsActivity app) {
        injectQuestionItemsActivity(app);
    }

    @Override
    public void inject(MineInfosActivity app) {
        injectMineInfosActivity(app);
    }

    @Override
    public void inject(AddressManagerActivity app) {
        injectAddressManagerActivity(app);
    }

    @Override
    public void inject(CouponActivity app) {
        injectCouponActivity(app);
    }

    @Override
    public void inject(CouponDetailActivity app) {
        injectCouponDetailActivity(app);
    }

    @Override
    public void inject(MemberCenterActivity app) {
        injectMemberCenterActivity(app);
    }

    @Override
    public void inject(FollowActivity app) {
        injectFollowActivity(app);
    }

    @Override
    public void inject(CollectionActivity app) {
        injectCollectionActivity(app);
    }

    @Override
    public void inject(FootprintActivity app) {
        injectFootprintActivity(app);
    }

    @Override
    public void inject(RelatedQualificationsActivity app) {
        injectRelatedQualificationsActivity(app);
    }

    @Override
    public void inject(OrderCenterActivity app) {
        injectOrderCenterActivity(app);
    }

    @Override
    public void inject(OrderDetailActivity app) {
        injectOrderDetailActivity(app);
    }

    @Override
    public void inject(OrderRefundActivity app) {
        injectOrderRefundActivity(app);
    }

    /**
     * Delegates to injectConfirmOrderActivity. That helper supplies an OrderDetailPresenter rather
     * than a presenter named after this screen.
     */
    @Override
    public void inject(ConfirmOrderActivity app) {
        injectConfirmOrderActivity(app);
    }

    @Override
    public void inject(CommentActivity app) {
        injectCommentActivity(app);
    }

    @Override
    public void inject(ApplyForRefundActivity app) {
        injectApplyForRefundActivity(app);
    }

    @Override
    public void inject(ChooseCouponActivity app) {
        injectChooseCouponActivity(app);
    }

    @Override
    public void inject(MyIntegralActivity app) {
        injectMyIntegralActivity(app);
    }

    @Override
    public void inject(StartLiveBroadcastActivity app) {
        injectStartLiveBroadcastActivity(app);
    }

    /**
     * Delegates to injectLiveRoomActivity. The appraisal live room further down is wired with the
     * same presenter type.
     */
    @Override
    public void inject(LiveRoomActivity app) {
        injectLiveRoomActivity(app);
    }

    @Override
    public void inject(LivePlayerActivity app) {
        injectLivePlayerActivity(app);
    }

    @Override
    public void inject(MyIntegralDetailActivity app) {
        injectMyIntegralDetailActivity(app);
    }

    @Override
    public void inject(ExchangeRecordsActivity app) {
        injectExchangeRecordsActivity(app);
    }

    @Override
    public void inject(RoomComplainActivity app) {
        injectRoomComplainActivity(app);
    }

    @Override
    public void inject(LiveStrategyActivity app) {
        injectLiveStrategyActivity(app);
    }

    @Override
    public void inject(FollowRoomListActivity app) {
        injectFollowRoomListActivity(app);
    }

    @Override
    public void inject(LogisticsActivity app) {
        injectLogisticsActivity(app);
    }

    @Override
    public void inject(MoreCommentActivity app) {
        injectMoreCommentActivity(app);
    }

    @Override
    public void inject(SubmitLogisticsActivity app) {
        injectSubmitLogisticsActivity(app);
    }

    @Override
    public void inject(SearchLiveActivity app) {
        injectSearchLiveActivity(app);
    }

    @Override
    public void inject(TransactionActivity app) {
        injectTransactionActivity(app);
    }

    @Override
    public void inject(NoticeListActivity app) {
        injectNoticeListActivity(app);
    }

    @Override
    public void inject(NoticeDetailActivity app) {
        injectNoticeDetailActivity(app);
    }

    /**
     * Delegates to injectCommonWebViewActivity, one of the three screens that receive an
     * AgreementPresenter.
     */
    @Override
    public void inject(CommonWebViewActivity app) {
        injectCommonWebViewActivity(app);
    }

    @Override
    public void inject(ProductListActivity app) {
        injectProductListActivity(app);
    }

    @Override
    public void inject(ClassifyActivity app) {
        injectClassifyActivity(app);
    }

    @Override
    public void inject(MlvbLiveRoomActivity app) {
        injectMlvbLiveRoomActivity(app);
    }

    @Override
    public void inject(MlvbLivePlayerActivity app) {
        injectMlvbLivePlayerActivity(app);
    }

    @Override
    public void inject(CreateFindActivity app) {
        injectCreateFindActivity(app);
    }

    @Override
    public void inject(RecommendActivity app) {
        injectRecommendActivity(app);
    }

    @Override
    public void inject(TurntableActivity app) {
        injectTurntableActivity(app);
    }

    @Override
    public void inject(RecordLiveActivity app) {
        injectRecordLiveActivity(app);
    }

    @Override
    public void inject(NewProductDetailActivity app) {
        injectNewProductDetailActivity(app);
    }

    @Override
    public void inject(YinlinInfoActivity app) {
        injectYinlinInfoActivity(app);
    }

    @Override
    public void inject(LookGoodsActivity app) {
        injectLookGoodsActivity(app);
    }

    @Override
    public void inject(PayConfrimActivity app) {
        injectPayConfrimActivity(app);
    }

    @Override
    public void inject(LookGoodInfoActivity app) {
        injectLookGoodInfoActivity(app);
    }

    @Override
    public void inject(LookGoodManagerActivity app) {
        injectLookGoodManagerActivity(app);
    }

    @Override
    public void inject(BusinessActivity app) {
        injectBusinessActivity(app);
    }

    @Override
    public void inject(LookConfirmOrderActivity app) {
        injectLookConfirmOrderActivity(app);
    }

    @Override
    public void inject(AddressConfrimActivity app) {
        injectAddressConfrimActivity(app);
    }

    /**
     * Delegates to injectSearchTeJiaProductActivity. That helper uses the same
     * SearchProductPresenter type as SearchProductActivity.
     */
    @Override
    public void inject(SearchTeJiaProductActivity app) {
        injectSearchTeJiaProductActivity(app);
    }

    @Override
    public void inject(BarginListActivity app) {
        injectBarginListActivity(app);
    }

    @Override
    public void inject(BarginInfoActivity app) {
        injectBarginInfoActivity(app);
    }

    @Override
    public void inject(JoinBarginActivity app) {
        injectJoinBarginActivity(app);
    }

    @Override
    public void inject(BarginConfirmOrderActivity app) {
        injectBarginConfirmOrderActivity(app);
    }

    @Override
    public void inject(OnLineChatLiverActivity app) {
        injectOnLineChatLiverActivity(app);
    }

    @Override
    public void inject(OnLineChatPlayerActivity app) {
        injectOnLineChatPlayerActivity(app);
    }

    @Override
    public void inject(AppraisalListActivity app) {
        injectAppraisalListActivity(app);
    }

    /**
     * Delegates to injectAppraisalLiveRoomActivity. That helper reuses LiveRoomPresenter from the
     * live package instead of a presenter from the appraisal package.
     */
    @Override
    public void inject(AppraisalLiveRoomActivity app) {
        injectAppraisalLiveRoomActivity(app);
    }

    @Override
    public void inject(AppraisalLivePlayerActivity app) {
        injectAppraisalLivePlayerActivity(app);
    }

    @Override
    public void inject(WalletActivity app) {
        injectWalletActivity(app);
    }

    @Override
    public void inject(WalletDetailListActivity app) {
        injectWalletDetailListActivity(app);
    }

    @Override
    public void inject(WithdrawActivity app) {
        injectWithdrawActivity(app);
    }

    @Override
    public void inject(WalletDetailInfoActivity app) {
        injectWalletDetailInfoActivity(app);
    }

    @Override
    public void inject(SetPayPassWordActivity app) {
        injectSetPayPassWordActivity(app);
    }

    @Override
    public void inject(AddBankCardActivity app) {
        injectAddBankCardActivity(app);
    }

    @Override
    public void inject(ChargeActivity app) {
        injectChargeActivity(app);
    }

    /**
     * Delegates to injectPayWebViewActivity, which, like the agreement and common web view
     * screens, receives an AgreementPresenter.
     */
    @Override
    public void inject(PayWebViewActivity app) {
        injectPayWebViewActivity(app);
    }

    /**
     * Delegates to injectOrderChargeActivity, which shares the ChargePresenter type with
     * ChargeActivity.
     */
    @Override
    public void inject(OrderChargeActivity app) {
        injectOrderChargeActivity(app);
    }

    /**
     * Template for every helper that follows: build one presenter, hand it and the activity to the
     * base-class members injector, and return the same activity. Because the presenter is created
     * inside the call, injecting the same activity twice passes a second, separate presenter
     * rather than reusing the first.
     */
    private StartupActivity injectStartupActivity(StartupActivity instance) {
        // The presenter comes from its no-argument constructor. Nothing from
        // provideActivityProvider or the app component is passed into it here.
        BaseActivity_MembersInjector.injectMPresenter(instance, new StartUpPresenter());
        // The activity is returned unchanged, which allows chaining. The public inject overload
        // ignores this value.
        return instance;
    }

    /**
     * The login screen gets a fresh LoginPresenter on each inject call. No state is carried over
     * from an earlier login screen instance through this component.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
        return instance;
    }

    /**
     * CodeActivity is paired with CodePresenter from the same login package. The pairing is fixed
     * here, by type, not discovered at runtime.
     */
    private CodeActivity injectCodeActivity(CodeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new CodePresenter());
        return instance;
    }

    /**
     * AgreementPresenter is also handed to CommonWebViewActivity and PayWebViewActivity. A change
     * to that presenter class therefore affects all three screens, although each receives its own
     * instance.
     */
    private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new AgreementPresenter());
        return instance;
    }

    /**
     * HomeActivity receives HomePresenter. Like every helper here, it does not consult the cached
     * Activity.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new HomePresenter());
        return instance;
    }

    /**
     * ProductDetailPresenter is shared by type with NewProductDetailActivity, so both detail
     * screens depend on the same presenter behaviour.
     */
    private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ProductDetailPresenter());
        return instance;
    }

    /**
     * SearchProductPresenter also backs SearchTeJiaProductActivity. Changing its behaviour changes
     * both search screens.
     */
    private SearchProductActivity injectSearchProductActivity(SearchProductActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new SearchProductPresenter());
        return instance;
    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new AboutUsPresenter());
        return instance;
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new SettingPresenter());
        return instance;
    }

    /**
     * QuestionItemsActivity takes QuestionItemPresenter. The two names differ by the plural, so
     * look up both when renaming.
     */
    private QuestionItemsActivity injectQuestionItemsActivity(QuestionItemsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new QuestionItemPresenter());
        return instance;
    }

    private MineInfosActivity injectMineInfosActivity(MineInfosActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new MineInfosPresenter());
        return instance;
    }

    private AddressManagerActivity injectAddressManagerActivity(AddressManagerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new AddressManagerPresenter());
        return instance;
    }

    private CouponActivity injectCouponActivity(CouponActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new CouponPresenter());
        return instance;
    }

    private CouponDetailActivity injectCouponDetailActivity(CouponDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new CouponDetailPresenter());
        return instance;
    }

    private MemberCenterActivity injectMemberCenterActivity(MemberCenterActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new MemberCenterPresenter());
        return instance;
    }

    private FollowActivity injectFollowActivity(FollowActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new FollowPresenter());
        return instance;
    }

    private CollectionActivity injectCollectionActivity(CollectionActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new CollectionPresenter());
        return instance;
    }

    private FootprintActivity injectFootprintActivity(FootprintActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new FootprintPresenter());
        return instance;
    }

    private RelatedQualificationsActivity injectRelatedQualificationsActivity(RelatedQualificationsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new RelatedQualificationsPresenter());
        return instance;
    }

    private OrderCenterActivity injectOrderCenterActivity(OrderCenterActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new OrderCenterPresenter());
        return instance;
    }

    /**
     * OrderDetailPresenter is used here and for ConfirmOrderActivity below. Both screens rely on
     * this one presenter class.
     */
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new OrderDetailPresenter());
        return instance;
    }

    private OrderRefundActivity injectOrderRefundActivity(OrderRefundActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new OrderRefundPresenter());
        return instance;
    }

    /**
     * ConfirmOrderActivity is given an OrderDetailPresenter, the same type used for
     * OrderDetailActivity, in a separate instance. Swapping in another presenter type means
     * changing only this line.
     */
    private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new OrderDetailPresenter());
        return instance;
    }

    private CommentActivity injectCommentActivity(CommentActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new CommentPresenter());
        return instance;
    }

    private ApplyForRefundActivity injectApplyForRefundActivity(ApplyForRefundActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ApplyForRefundPresenter());
        return instance;
    }

    private ChooseCouponActivity injectChooseCouponActivity(ChooseCouponActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ChooseCouponPresenter());
        return instance;
    }

    /**
     * MyIntegralActivity is wired to MyPointsPresenter. Activity and presenter are named
     * differently, so this line is the link between them.
     */
    private MyIntegralActivity injectMyIntegralActivity(MyIntegralActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new MyPointsPresenter());
        return instance;
    }

    /**
     * The broadcast-start screen gets StartLiveBroadcastPresenter from the live package.
     */
    private StartLiveBroadcastActivity injectStartLiveBroadcastActivity(StartLiveBroadcastActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new StartLiveBroadcastPresenter());
        return instance;
    }

    /**
     * LiveRoomPresenter type is also given to AppraisalLiveRoomActivity. Any change to it affects
     * both room screens, though instances are never shared.
     */
    private LiveRoomActivity injectLiveRoomActivity(LiveRoomActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new LiveRoomPresenter());
        return instance;
    }

    /**
     * LivePlayerPresenter type is reused for AppraisalLivePlayerActivity. Each player screen still
     * gets its own presenter object.
     */
    private LivePlayerActivity injectLivePlayerActivity(LivePlayerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new LivePlayerPresenter());
        return instance;
    }

    /**
     * MyIntegralDetailActivity is wired to MyPointsDetailPresenter, again pairing differently
     * named classes.
     */
    private MyIntegralDetailActivity injectMyIntegralDetailActivity(MyIntegralDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new MyPointsDetailPresenter());
        return instance;
    }

    private ExchangeRecordsActivity injectExchangeRecordsActivity(ExchangeRecordsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ExchangeRecordsPresenter());
        return instance;
    }

    private RoomComplainActivity injectRoomComplainActivity(RoomComplainActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new RoomComplainPresenter());
        return instance;
    }

    private LiveStrategyActivity injectLiveStrategyActivity(LiveStrategyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new LiveStrategyPresenter());
        return instance;
    }

    private FollowRoomListActivity injectFollowRoomListActivity(FollowRoomListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new FollowRoomListPresenter());
        return instance;
    }

    private LogisticsActivity injectLogisticsActivity(LogisticsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new LogisticsPresenter());
        return instance;
    }

    /**
     * MoreCommentActivity receives CommentFragmentPresenter, a presenter whose name refers to a
     * fragment. The component treats it like any other presenter for an activity.
     */
    private MoreCommentActivity injectMoreCommentActivity(MoreCommentActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new CommentFragmentPresenter());
        return instance;
    }

    private SubmitLogisticsActivity injectSubmitLogisticsActivity(SubmitLogisticsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new SubmitLogisticsPresenter());
        return instance;
    }

    private SearchLiveActivity injectSearchLiveActivity(SearchLiveActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new SearchLivePresenter());
        return instance;
    }

    /**
     * The three message screens here and below each take the presenter with the matching
     * Fragment-suffixed name from the message package.
     */
    private TransactionActivity injectTransactionActivity(TransactionActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new TransactionFragmentPresenter());
        return instance;
    }

    private NoticeListActivity injectNoticeListActivity(NoticeListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new NoticeListFragmentPresenter());
        return instance;
    }

    private NoticeDetailActivity injectNoticeDetailActivity(NoticeDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new NoticeDetailFragmentPresenter());
        return instance;
    }

    /**
     * CommonWebViewActivity shares AgreementPresenter with the agreement and pay web view screens.
     */
    private CommonWebViewActivity injectCommonWebViewActivity(CommonWebViewActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new AgreementPresenter());
        return instance;
    }

    private ProductListActivity injectProductListActivity(ProductListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ProductListActivityPresenter());
        return instance;
    }

    /**
     * ClassifyActivity takes ClassifyFragmentPresenter, another Fragment-named presenter handed to
     * an activity.
     */
    private ClassifyActivity injectClassifyActivity(ClassifyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ClassifyFragmentPresenter());
        return instance;
    }

    /**
     * Both Mlvb screens, room and player, have dedicated presenters from the mlvbliveroom package;
     * they do not reuse the live package presenters.
     */
    private MlvbLiveRoomActivity injectMlvbLiveRoomActivity(MlvbLiveRoomActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new MlvbLiveRoomPresenter());
        return instance;
    }

    private MlvbLivePlayerActivity injectMlvbLivePlayerActivity(MlvbLivePlayerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new MlvbLivePlayerPresenter());
        return instance;
    }

    private CreateFindActivity injectCreateFindActivity(CreateFindActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new CreateFindActivityPresenter());
        return instance;
    }

    private RecommendActivity injectRecommendActivity(RecommendActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new RecommendPresenter());
        return instance;
    }

    private TurntableActivity injectTurntableActivity(TurntableActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new TurntablePresenter());
        return instance;
    }

    private RecordLiveActivity injectRecordLiveActivity(RecordLiveActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new RecordLivePresenter());
        return instance;
    }

    /**
     * NewProductDetailActivity reuses ProductDetailPresenter. Each detail screen keeps an
     * independent instance.
     */
    private NewProductDetailActivity injectNewProductDetailActivity(NewProductDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ProductDetailPresenter());
        return instance;
    }

    /**
     * YinlinInfoActivity is paired with YinlianInfoPresenter. The class names are spelled
     * differently, so search for both spellings when tracing this screen.
     */
    private YinlinInfoActivity injectYinlinInfoActivity(YinlinInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new YinlianInfoPresenter());
        return instance;
    }

    private LookGoodsActivity injectLookGoodsActivity(LookGoodsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new LookGoodsPresenter());
        return instance;
    }

    private PayConfrimActivity injectPayConfrimActivity(PayConfrimActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new PayConfirmPresenter());
        return instance;
    }

    private LookGoodInfoActivity injectLookGoodInfoActivity(LookGoodInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new LookGoodInfoPresenter());
        return instance;
    }

    private LookGoodManagerActivity injectLookGoodManagerActivity(LookGoodManagerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new LookGoodManagerPresenter());
        return instance;
    }

    private BusinessActivity injectBusinessActivity(BusinessActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new BusinessPresenter());
        return instance;
    }

    /**
     * LookConfirmOrderActivity comes from the home package but receives LookGoodConfirmPresenter
     * from the mine package. The other LookGood screens use presenters from the home package.
     */
    private LookConfirmOrderActivity injectLookConfirmOrderActivity(LookConfirmOrderActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new LookGoodConfirmPresenter());
        return instance;
    }

    private AddressConfrimActivity injectAddressConfrimActivity(AddressConfrimActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new AddressConfirmPresenter());
        return instance;
    }

    /**
     * SearchTeJiaProductActivity shares SearchProductPresenter with SearchProductActivity.
     */
    private SearchTeJiaProductActivity injectSearchTeJiaProductActivity(SearchTeJiaProductActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new SearchProductPresenter());
        return instance;
    }

    private BarginListActivity injectBarginListActivity(BarginListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new BarginListPresenter());
        return instance;
    }

    private BarginInfoActivity injectBarginInfoActivity(BarginInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new BarginInfoPresenter());
        return instance;
    }

    private JoinBarginActivity injectJoinBarginActivity(JoinBarginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new BarginJoinPresenter());
        return instance;
    }

    /**
     * BarginConfirmOrderActivity uses BarginOrderDetailPresenter from the mine package, not one of
     * the three bargin package presenters used above.
     */
    private BarginConfirmOrderActivity injectBarginConfirmOrderActivity(BarginConfirmOrderActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new BarginOrderDetailPresenter());
        return instance;
    }

    private OnLineChatLiverActivity injectOnLineChatLiverActivity(OnLineChatLiverActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new OnLineLiverPresenter());
        return instance;
    }

    private OnLineChatPlayerActivity injectOnLineChatPlayerActivity(OnLineChatPlayerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new OnLineLivePlayerPresenter());
        return instance;
    }

    private AppraisalListActivity injectAppraisalListActivity(AppraisalListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new AppraisaListPresenter());
        return instance;
    }

    /**
     * The appraisal live room reuses LiveRoomPresenter, so it follows whatever room logic that
     * presenter implements for LiveRoomActivity.
     */
    private AppraisalLiveRoomActivity injectAppraisalLiveRoomActivity(AppraisalLiveRoomActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new LiveRoomPresenter());
        return instance;
    }

    /**
     * The appraisal player reuses LivePlayerPresenter in the same way as the appraisal room reuses
     * the live room presenter.
     */
    private AppraisalLivePlayerActivity injectAppraisalLivePlayerActivity(AppraisalLivePlayerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new LivePlayerPresenter());
        return instance;
    }

    private WalletActivity injectWalletActivity(WalletActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new WalletPresenter());
        return instance;
    }

    private WalletDetailListActivity injectWalletDetailListActivity(WalletDetailListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new WalletDetailListPresenter());
        return instance;
    }

    private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new WithdrawPresenter());
        return instance;
    }

    private WalletDetailInfoActivity injectWalletDetailInfoActivity(WalletDetailInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new WalletDetailInfoPresenter());
        return instance;
    }

    /**
     * SetPayPassWordActivity is paired with SetPasswordPresenter, whose name differs from the
     * screen's.
     */
    private SetPayPassWordActivity injectSetPayPassWordActivity(SetPayPassWordActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new SetPasswordPresenter());
        return instance;
    }

    private AddBankCardActivity injectAddBankCardActivity(AddBankCardActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new AddBankCardPresenter());
        return instance;
    }

    /**
     * ChargePresenter type serves both ChargeActivity and OrderChargeActivity.
     */
    private ChargeActivity injectChargeActivity(ChargeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ChargePresenter());
        return instance;
    }

    /**
     * PayWebViewActivity receives AgreementPresenter, the third screen to use that type.
     */
    private PayWebViewActivity injectPayWebViewActivity(PayWebViewActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new AgreementPresenter());
        return instance;
    }

    /**
     * OrderChargeActivity shares ChargePresenter with ChargeActivity, each with a separate
     * instance per inject call.
     */
    private OrderChargeActivity injectOrderChargeActivity(OrderChargeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ChargePresenter());
        return instance;
    }

    /**
     * Collects the two dependencies before construction. Setters can be called in any order and
     * more than once; the last non-null value wins.
     */
    public static final class Builder {
        /**
         * Stays null until activityModule(...) is called. build() refuses to construct while it is
         * null, which keeps initialize from receiving a null module.
         */
        private ActivityModule activityModule;

        /**
         * Same contract as activityModule: it must be set with a non-null value before build()
         * succeeds.
         */
        private AppComponent appComponent;

        /**
         * Private, so a Builder can only be obtained through DaggerActivityComponent.builder().
         */
        private Builder() {
        }

        /**
         * The checks run in order, module first. If both values are missing, only the module error
         * is thrown, for example "com.bratetra.jewelry.dagger.module.ActivityModule must be set".
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // Reached only when the module is present. The message names the fully qualified
            // AppComponent type followed by " must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The component reads the module from this builder during construction. Setting a
            // different module on the builder afterwards does not change a component that was
            // already built.
            return new DaggerActivityComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException at once on null, so a missing module shows up
         * at this call rather than later in build(). Returns this for chaining.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * A null argument fails here immediately with NullPointerException. A valid one is stored
         * and the builder is returned so calls can be chained before build().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
