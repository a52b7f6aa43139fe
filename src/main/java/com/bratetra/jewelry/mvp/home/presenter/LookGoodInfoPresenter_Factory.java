package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory for LookGoodInfoPresenter. get() and provideInstance() build a new presenter each
 * call. create() returns the single shared factory, and newLookGoodInfoPresenter() constructs
 * directly.
 */
public final class LookGoodInfoPresenter_Factory implements Factory<LookGoodInfoPresenter> {
    private static final LookGoodInfoPresenter_Factory INSTANCE = new LookGoodInfoPresenter_Factory();

    @Override
    public LookGoodInfoPresenter get() {
        // Returns a fresh presenter on each call rather than a cached one.
        return provideInstance();
    }

    public static LookGoodInfoPresenter provideInstance() {
        return new LookGoodInfoPresenter();
    }

    public static LookGoodInfoPresenter_Factory create() {
        return INSTANCE;
    }

    public static LookGoodInfoPresenter newLookGoodInfoPresenter() {
        return new LookGoodInfoPresenter();
    }
}
