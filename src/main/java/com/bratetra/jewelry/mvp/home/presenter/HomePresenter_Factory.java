package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory for HomePresenter. get() returns a new presenter from provideInstance(), and
 * create() always hands out the one shared factory.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();

    @Override
    public HomePresenter get() {
        return provideInstance();
    }

    public static HomePresenter provideInstance() {
        // Every call builds a new presenter. No instance is cached here.
        return new HomePresenter();
    }

    public static HomePresenter_Factory create() {
        return INSTANCE;
    }

    public static HomePresenter newHomePresenter() {
        return new HomePresenter();
    }
}
