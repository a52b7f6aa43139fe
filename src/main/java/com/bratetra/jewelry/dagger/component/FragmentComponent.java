/*
 * Declares the injection surface that DaggerFragmentComponent implements: one Activity accessor
 * and one inject overload per supported fragment type. The component depends on AppComponent and
 * takes its bindings from FragmentModule, so building it requires an instance of each. In the
 * implementation, the Activity is produced once per component and cached, while every inject call
 * builds a fresh presenter for the fragment passed in.
 */
package com.bratetra.jewelry.dagger.component;

import android.app.Activity;

import com.bratetra.jewelry.dagger.module.FragmentModule;
import com.bratetra.jewelry.dagger.scope.FragmentScope;
import com.bratetra.jewelry.mvp.classify.fragment.ClassifyFragment;
import com.bratetra.jewelry.mvp.find.fragment.LookingGoodsFragment;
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
import com.bratetra.jewelry.mvp.live.fragment.LiveClassifyFragment;
import com.bratetra.jewelry.mvp.live.fragment.LiveHomeFragment;
import com.bratetra.jewelry.mvp.live.fragment.LiveJianDingFragment;
import com.bratetra.jewelry.mvp.live.fragment.LivePlayerCleanFragment;
import com.bratetra.jewelry.mvp.live.fragment.LivePlayerHomeFragment;
import com.bratetra.jewelry.mvp.message.fragment.CustomerServiceFragment;
import com.bratetra.jewelry.mvp.message.fragment.MessageHomeFragment;
import com.bratetra.jewelry.mvp.message.fragment.NewMessageHomeFragment;
import com.bratetra.jewelry.mvp.message.fragment.NoticeDetailFragment;
import com.bratetra.jewelry.mvp.message.fragment.NoticeListFragment;
import com.bratetra.jewelry.mvp.message.fragment.TransactionFragment;
import com.bratetra.jewelry.mvp.mine.fragment.CouponListFragment;
import com.bratetra.jewelry.mvp.mine.fragment.MineFragment;
import com.bratetra.jewelry.mvp.mine.fragment.OrderListFragment;
import com.bratetra.jewelry.mvp.mine.fragment.PointsListFragment;
import com.bratetra.jewelry.mvp.newproduct.fragment.NewProductsFragment;

import dagger.Component;

/**
 * Declaring AppComponent as a dependency makes the builder demand an AppComponent instance.
 * Listing FragmentModule makes the builder demand the module that supplies the Activity returned
 * by getActivity.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * Returns the Activity supplied through FragmentModule. Repeated calls on one component
     * instance return the same object.
     */
    Activity getActivity();

    /**
     * Overloads are resolved by the argument's compile-time type, so a fragment must be passed as
     * one of these exact classes or a subclass of one. There is no overload that takes a general
     * base fragment. A new fragment type therefore needs its own declaration here and a matching
     * implementation that supplies its presenter.
     */
    void inject(RecommendFragment activity);

    void inject(FootprintFragment activity);

    void inject(ShoppingMallFragment activity);

    void inject(ProductListFragment activity);

    void inject(ParameterFragment activity);

    void inject(HomeFragment activity);

    void inject(CommentFragment activity);

    void inject(LookingGoodsFragment activity);

    void inject(MessageHomeFragment activity);

    void inject(TransactionFragment activity);

    void inject(NoticeListFragment activity);

    void inject(CustomerServiceFragment activity);

    void inject(NoticeDetailFragment activity);

    void inject(MineFragment activity);

    void inject(CouponListFragment activity);

    void inject(OrderListFragment activity);

    void inject(LiveHomeFragment activity);

    void inject(PointsListFragment activity);

    void inject(LivePlayerHomeFragment activity);

    void inject(LivePlayerCleanFragment activity);

    void inject(NewMessageHomeFragment activity);

    void inject(ClassifyFragment activity);

    void inject(NewRecommendFragment activity);

    void inject(NewLiveHomeFragment activity);

    void inject(AllLiveFragment activity);

    void inject(NewProductsFragment activity);

    void inject(LiveClassifyFragment activity);

    void inject(CulturalspaceFragment activity);

    void inject(TaocuiHappyFragment activity);

    void inject(RecommendProductListFragment activity);

    void inject(ContinuedLookFragment activity);

    void inject(AllreadyLookFragment activity);

    void inject(LiveJianDingFragment activity);
}
