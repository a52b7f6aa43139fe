package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory for FootprintFragmentPresenter. get() and provideInstance() create a fresh
 * presenter each time. create() always returns the single shared factory, and
 * newFootprintFragmentPresenter() constructs one directly.
 */
public final class FootprintFragmentPresenter_Factory implements Factory<FootprintFragmentPresenter> {
    private static final FootprintFragmentPresenter_Factory INSTANCE = new FootprintFragmentPresenter_Factory();

    @Override
    public FootprintFragmentPresenter get() {
        // Each call creates a new presenter, so page and totalPages start at 1 again for every
        // instance.
        return provideInstance();
    }

    public static FootprintFragmentPresenter provideInstance() {
        return new FootprintFragmentPresenter();
    }

    public static FootprintFragmentPresenter_Factory create() {
        return INSTANCE;
    }

    public static FootprintFragmentPresenter newFootprintFragmentPresenter() {
        return new FootprintFragmentPresenter();
    }
}
