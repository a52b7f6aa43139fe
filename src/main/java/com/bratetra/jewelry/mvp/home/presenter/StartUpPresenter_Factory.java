/*
 * Supplies StartUpPresenter objects for injection: get, provideInstance and newStartUpPresenter
 * each build a new presenter with the no-argument constructor, while create always returns the
 * shared INSTANCE factory.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class StartUpPresenter_Factory implements Factory<StartUpPresenter> {

    private static final StartUpPresenter_Factory INSTANCE = new StartUpPresenter_Factory();

    @Override
    public StartUpPresenter get() {
        return provideInstance();
    }

    public static StartUpPresenter provideInstance() {
        return new StartUpPresenter();
    }

    public static StartUpPresenter_Factory create() {

        return INSTANCE;
    }

    public static StartUpPresenter newStartUpPresenter() {

        return new StartUpPresenter();
    }
}
