/*
 * Implements FragmentComponent by pairing each listed fragment type with a newly constructed
 * presenter. A caller gets a Builder, supplies a FragmentModule and an AppComponent, builds, and
 * then calls inject with a concrete fragment. The matching overload forwards to a private helper
 * that creates that fragment's presenter and hands it to
 * BaseFragment_MembersInjector.injectMPresenter. The only state shared across calls is the
 * Activity provider, set once in initialize from the module. Presenters are never cached, and none
 * of the injection helpers reads the Activity or the AppComponent.
 */
package com.bratetra.jewelry.dagger.component;

import android.app.Activity;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.dagger.module.FragmentModule;
import com.bratetra.jewelry.dagger.module.FragmentModule_ProvideActivityFactory;
import com.bratetra.jewelry.mvp.classify.fragment.ClassifyFragment;
import com.bratetra.jewelry.mvp.classify.presenter.ClassifyFragmentPresenter;
import com.bratetra.jewelry.mvp.find.fragment.LookingGoodsFragment;
import com.bratetra.jewelry.mvp.find.presenter.LookingGoodsFragmentPresenter;
import com.bratetra.jewelry.mvp.home.fragment.AllLiveFragment;
import com.bratetra.jewelry.mvp.home.fragment.AllreadyLookFragment;
import com.bratetra.jewelry.mvp.home.fragment.CommentFragment;
import com.bratetra.jewelry.mvp.home.fragment.ContinuedLookFragment;
import com.bratetra.jewelry.mvp.home.fragment.CulturalspaceFragment;
import com.bratetra.jewelry.mvp.home.fragment.FootprintFragment;
import com.bratetra.jewelry.mvp.home.fragment.HomeFragment;
import com.bratetra.jewelry.mvp.home.fragment.NewLiveHomeFragment;
import com.bratetra.jewelry.mvp.home.fragment.NewRecommendFragment;
import com.bratetra.jewelry.mvp.home.fragment.ParameterFragment;
import com.bratetra.jewelry.mvp.home.fragment.ProductListFragment;
import com.bratetra.jewelry.mvp.home.fragment.RecommendFragment;
import com.bratetra.jewelry.mvp.home.fragment.RecommendProductListFragment;
import com.bratetra.jewelry.mvp.home.fragment.ShoppingMallFragment;
import com.bratetra.jewelry.mvp.home.fragment.TaocuiHappyFragment;
import com.bratetra.jewelry.mvp.home.presenter.AllLiveFragmentPresenter;
import com.bratetra.jewelry.mvp.home.presenter.AllreadyLookPresenter;
import com.bratetra.jewelry.mvp.home.presenter.CommentFragmentPresenter;
import com.bratetra.jewelry.mvp.home.presenter.ContinuedLookPresenter;
import com.bratetra.jewelry.mvp.home.presenter.CulturalspaceFragmentPresenter;
import com.bratetra.jewelry.mvp.home.presenter.FootprintFragmentPresenter;
import com.bratetra.jewelry.mvp.home.presenter.HomeFragmentPresenter;
import com.bratetra.jewelry.mvp.home.presenter.NewRecommendFragmentPresenter;
import com.bratetra.jewelry.mvp.home.presenter.ParameterFragmentPresenter;
import com.bratetra.jewelry.mvp.home.presenter.ProductListFragmentPresenter;
import com.bratetra.jewelry.mvp.home.presenter.RecommendFragmentPresenter;
import com.bratetra.jewelry.mvp.home.presenter.RecommendProductListFragmentPresenter;
import com.bratetra.jewelry.mvp.home.presenter.ShoppingMallFragmentPresenter;
import com.bratetra.jewelry.mvp.home.presenter.TaoCuiHappyFragmentPresenter;
import com.bratetra.jewelry.mvp.live.fragment.LiveClassifyFragment;
import com.bratetra.jewelry.mvp.live.fragment.LiveHomeFragment;
import com.bratetra.jewelry.mvp.live.fragment.LiveJianDingFragment;
import com.bratetra.jewelry.mvp.live.fragment.LivePlayerCleanFragment;
import com.bratetra.jewelry.mvp.live.fragment.LivePlayerHomeFragment;
import com.bratetra.jewelry.mvp.live.presenter.LiveClassifyFragmentPresenter;
import com.bratetra.jewelry.mvp.live.presenter.LiveHomeFragmentPresenter;
import com.bratetra.jewelry.mvp.live.presenter.LiveJianDingFragmentPresenter;
import com.bratetra.jewelry.mvp.live.presenter.LivePlayerCleanFragmentPresenter;
import com.bratetra.jewelry.mvp.live.presenter.LivePlayerHomeFragmentPresenter;
import com.bratetra.jewelry.mvp.message.fragment.CustomerServiceFragment;
import com.bratetra.jewelry.mvp.message.fragment.MessageHomeFragment;
import com.bratetra.jewelry.mvp.message.fragment.NewMessageHomeFragment;
import com.bratetra.jewelry.mvp.message.fragment.NoticeDetailFragment;
import com.bratetra.jewelry.mvp.message.fragment.NoticeListFragment;
import com.bratetra.jewelry.mvp.message.fragment.TransactionFragment;
import com.bratetra.jewelry.mvp.message.presenter.CustomerServiceFragmentPresenter;
import com.bratetra.jewelry.mvp.message.presenter.MessageHomeFragmentPresenter;
import com.bratetra.jewelry.mvp.message.presenter.NoticeDetailFragmentPresenter;
import com.bratetra.jewelry.mvp.message.presenter.NoticeListFragmentPresenter;
import com.bratetra.jewelry.mvp.message.presenter.TransactionFragmentPresenter;
import com.bratetra.jewelry.mvp.mine.fragment.CouponListFragment;
import com.bratetra.jewelry.mvp.mine.fragment.MineFragment;
import com.bratetra.jewelry.mvp.mine.fragment.OrderListFragment;
import com.bratetra.jewelry.mvp.mine.fragment.PointsListFragment;
import com.bratetra.jewelry.mvp.mine.presenter.CouponListFragmentPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.MineFragmentPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.OrderListFragmentPresenter;
import com.bratetra.jewelry.mvp.mine.presenter.PointsListFragmentPresenter;
import com.bratetra.jewelry.mvp.newproduct.fragment.NewProductsFragment;
import com.bratetra.jewelry.mvp.newproduct.presenter.NewProductsFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Set once in initialize and never reassigned. DoubleCheck asks the module's factory for the
   * Activity only on the first get, under a lock, and returns that cached instance on every later
   * get.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private so that instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent before this constructor runs.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Both fragmentModule and appComponent must be set on it before build,
   * or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only from the constructor, so builder.fragmentModule is non-null here because build
   * checked it. Wrapping the factory in DoubleCheck.provider means the module is asked for the
   * Activity at most once per component, and only when getActivity is first called.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
  }

  /**
   * Every call on one component returns the same Activity object. Separate components built from
   * separate builders each hold their own provider and their own cached value.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Every public inject overload follows one pattern. Java picks the overload from the argument's
   * compile-time type, and that overload forwards to the private helper named after the type.
   * Passing a fragment through a supertype reference that matches none of these parameter types
   * does not compile.
   */
  @Override
  public void inject(RecommendFragment fragment) {
    injectRecommendFragment(fragment);
  }

  @Override
  public void inject(FootprintFragment fragment) {
    injectFootprintFragment(fragment);
  }

  @Override
  public void inject(ShoppingMallFragment fragment) {
    injectShoppingMallFragment(fragment);
  }

  @Override
  public void inject(ProductListFragment fragment) {
    injectProductListFragment(fragment);
  }

  @Override
  public void inject(ParameterFragment fragment) {
    injectParameterFragment(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(CommentFragment fragment) {
    injectCommentFragment(fragment);
  }

  @Override
  public void inject(LookingGoodsFragment fragment) {
    injectLookingGoodsFragment(fragment);
  }

  @Override
  public void inject(MessageHomeFragment fragment) {
    injectMessageHomeFragment(fragment);
  }

  @Override
  public void inject(TransactionFragment fragment) {
    injectTransactionFragment(fragment);
  }

  @Override
  public void inject(NoticeListFragment fragment) {
    injectNoticeListFragment(fragment);
  }

  @Override
  public void inject(CustomerServiceFragment fragment) {
    injectCustomerServiceFragment(fragment);
  }

  @Override
  public void inject(NoticeDetailFragment fragment) {
    injectNoticeDetailFragment(fragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(CouponListFragment fragment) {
    injectCouponListFragment(fragment);
  }

  @Override
  public void inject(OrderListFragment fragment) {
    injectOrderListFragment(fragment);
  }

  @Override
  public void inject(LiveHomeFragment fragment) {
    injectLiveHomeFragment(fragment);
  }

  @Override
  public void inject(PointsListFragment fragment) {
    injectPointsListFragment(fragment);
  }

  @Override
  public void inject(LivePlayerHomeFragment fragment) {
    injectLivePlayerHomeFragment(fragment);
  }

  @Override
  public void inject(LivePlayerCleanFragment fragment) {
    injectLivePlayerCleanFragment(fragment);
  }

  @Override
  public void inject(NewMessageHomeFragment fragment) {
    injectNewMessageHomeFragment(fragment);
  }

  @Override
  public void inject(ClassifyFragment fragment) {
    injectClassifyFragment(fragment);
  }

  @Override
  public void inject(NewRecommendFragment fragment) {
    injectNewRecommendFragment(fragment);
  }

  @Override
  public void inject(NewLiveHomeFragment fragment) {
    injectNewLiveHomeFragment(fragment);
  }

  @Override
  public void inject(AllLiveFragment fragment) {
    injectAllLiveFragment(fragment);
  }

  @Override
  public void inject(NewProductsFragment fragment) {
    injectNewProductsFragment(fragment);
  }

  @Override
  public void inject(LiveClassifyFragment fragment) {
    injectLiveClassifyFragment(fragment);
  }

  @Override
  public void inject(CulturalspaceFragment fragment) {
    injectCulturalspaceFragment(fragment);
  }

  @Override
  public void inject(TaocuiHappyFragment fragment) {
    injectTaocuiHappyFragment(fragment);
  }

  @Override
  public void inject(RecommendProductListFragment fragment) {
    injectRecommendProductListFragment(fragment);
  }

  @Override
  public void inject(ContinuedLookFragment fragment) {
    injectContinuedLookFragment(fragment);
  }

  @Override
  public void inject(AllreadyLookFragment fragment) {
    injectAllreadyLookFragment(fragment);
  }

  @Override
  public void inject(LiveJianDingFragment fragment) {
    injectLiveJianDingFragment(fragment);
  }

  /**
   * Each private helper creates a new presenter with its no-argument constructor and passes it,
   * with the fragment, to BaseFragment_MembersInjector.injectMPresenter. Calling inject twice on
   * the same fragment therefore constructs a second, separate presenter instead of reusing the
   * first. The returned value is the same instance that was passed in.
   */
  private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new RecommendFragmentPresenter());
    return instance;
  }

  private FootprintFragment injectFootprintFragment(FootprintFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new FootprintFragmentPresenter());
    return instance;
  }

  private ShoppingMallFragment injectShoppingMallFragment(ShoppingMallFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ShoppingMallFragmentPresenter());
    return instance;
  }

  private ProductListFragment injectProductListFragment(ProductListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ProductListFragmentPresenter());
    return instance;
  }

  private ParameterFragment injectParameterFragment(ParameterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ParameterFragmentPresenter());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomeFragmentPresenter());
    return instance;
  }

  private CommentFragment injectCommentFragment(CommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new CommentFragmentPresenter());
    return instance;
  }

  private LookingGoodsFragment injectLookingGoodsFragment(LookingGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new LookingGoodsFragmentPresenter());
    return instance;
  }

  private MessageHomeFragment injectMessageHomeFragment(MessageHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MessageHomeFragmentPresenter());
    return instance;
  }

  private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new TransactionFragmentPresenter());
    return instance;
  }

  private NoticeListFragment injectNoticeListFragment(NoticeListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new NoticeListFragmentPresenter());
    return instance;
  }

  private CustomerServiceFragment injectCustomerServiceFragment(CustomerServiceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new CustomerServiceFragmentPresenter());
    return instance;
  }

  private NoticeDetailFragment injectNoticeDetailFragment(NoticeDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new NoticeDetailFragmentPresenter());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MineFragmentPresenter());
    return instance;
  }

  private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new CouponListFragmentPresenter());
    return instance;
  }

  private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new OrderListFragmentPresenter());
    return instance;
  }

  private LiveHomeFragment injectLiveHomeFragment(LiveHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new LiveHomeFragmentPresenter());
    return instance;
  }

  private PointsListFragment injectPointsListFragment(PointsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new PointsListFragmentPresenter());
    return instance;
  }

  private LivePlayerHomeFragment injectLivePlayerHomeFragment(LivePlayerHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new LivePlayerHomeFragmentPresenter());
    return instance;
  }

  private LivePlayerCleanFragment injectLivePlayerCleanFragment(LivePlayerCleanFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new LivePlayerCleanFragmentPresenter());
    return instance;
  }

  /**
   * NewMessageHomeFragment receives a MessageHomeFragmentPresenter, the same presenter type that
   * MessageHomeFragment gets, although each injection constructs its own instance.
   */
  private NewMessageHomeFragment injectNewMessageHomeFragment(NewMessageHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MessageHomeFragmentPresenter());
    return instance;
  }

  private ClassifyFragment injectClassifyFragment(ClassifyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ClassifyFragmentPresenter());
    return instance;
  }

  private NewRecommendFragment injectNewRecommendFragment(NewRecommendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new NewRecommendFragmentPresenter());
    return instance;
  }

  /**
   * NewLiveHomeFragment receives a HomeFragmentPresenter, the same presenter type that
   * HomeFragment gets, so changes to that presenter class reach both fragments.
   */
  private NewLiveHomeFragment injectNewLiveHomeFragment(NewLiveHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomeFragmentPresenter());
    return instance;
  }

  private AllLiveFragment injectAllLiveFragment(AllLiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AllLiveFragmentPresenter());
    return instance;
  }

  private NewProductsFragment injectNewProductsFragment(NewProductsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new NewProductsFragmentPresenter());
    return instance;
  }

  private LiveClassifyFragment injectLiveClassifyFragment(LiveClassifyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new LiveClassifyFragmentPresenter());
    return instance;
  }

  private CulturalspaceFragment injectCulturalspaceFragment(CulturalspaceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new CulturalspaceFragmentPresenter());
    return instance;
  }

  private TaocuiHappyFragment injectTaocuiHappyFragment(TaocuiHappyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new TaoCuiHappyFragmentPresenter());
    return instance;
  }

  private RecommendProductListFragment injectRecommendProductListFragment(
      RecommendProductListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new RecommendProductListFragmentPresenter());
    return instance;
  }

  private ContinuedLookFragment injectContinuedLookFragment(ContinuedLookFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ContinuedLookPresenter());
    return instance;
  }

  private AllreadyLookFragment injectAllreadyLookFragment(AllreadyLookFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AllreadyLookPresenter());
    return instance;
  }

  /**
   * The last helper follows the same pattern. Adding a fragment type here also needs a public
   * inject overload above and a matching declaration in FragmentComponent.
   */
  private LiveJianDingFragment injectLiveJianDingFragment(LiveJianDingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new LiveJianDingFragmentPresenter());
    return instance;
  }

  /**
   * Collects both dependencies before construction. Each setter returns this so calls can be
   * chained, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Read by initialize to create the factory behind the cached Activity provider.
     */
    private FragmentModule fragmentModule;

    /**
     * Must be set before build, which checks it in the same way as fragmentModule.
     */
    private AppComponent appComponent;

    /**
     * Private so that DaggerFragmentComponent.builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Checks fragmentModule first, so when neither value is set, the exception names
     * FragmentModule. The message is the class's canonical name followed by " must be set". Each
     * call creates a new component with its own Activity provider, so Activities cached by earlier
     * components are not shared.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Preconditions.checkNotNull throws NullPointerException here on a null module, so a null
      // never reaches the IllegalStateException check in build.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent fails here with NullPointerException in the same way, rather than
      // later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
