package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory for LookGoodManagerPresenter. get() and provideInstance() create a new presenter
 * each time. create() always returns the one shared factory, and newLookGoodManagerPresenter()
 * constructs directly.
 */
public final class LookGoodManagerPresenter_Factory implements Factory<LookGoodManagerPresenter> {
    private static final LookGoodManagerPresenter_Factory INSTANCE = new LookGoodManagerPresenter_Factory();

    @Override
    public LookGoodManagerPresenter get() {
        // A new presenter is built per call, so no state is shared between injected instances.
        return provideInstance();
    }

    public static LookGoodManagerPresenter provideInstance() {
        return new LookGoodManagerPresenter();
    }

    public static LookGoodManagerPresenter_Factory create() {
        return INSTANCE;
    }

    public static LookGoodManagerPresenter newLookGoodManagerPresenter() {
        return new LookGoodManagerPresenter();
    }
}
