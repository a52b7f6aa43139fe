/*
 * Supplies RecommendProductListFragmentPresenter instances for injection: get and both static
 * builders call the no-argument constructor, so each call yields a new presenter.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class RecommendProductListFragmentPresenter_Factory implements Factory<RecommendProductListFragmentPresenter> {

    /**
     * The factory holds no state of its own, so this one object serves every create call.
     */
    private static final RecommendProductListFragmentPresenter_Factory INSTANCE = new RecommendProductListFragmentPresenter_Factory();

    @Override
    public RecommendProductListFragmentPresenter get() {
        return provideInstance();
    }

    public static RecommendProductListFragmentPresenter provideInstance() {
        return new RecommendProductListFragmentPresenter();
    }

    public static RecommendProductListFragmentPresenter_Factory create() {

        return INSTANCE;
    }

    public static RecommendProductListFragmentPresenter newRecommendProductListFragmentPresenter() {

        return new RecommendProductListFragmentPresenter();
    }
}
