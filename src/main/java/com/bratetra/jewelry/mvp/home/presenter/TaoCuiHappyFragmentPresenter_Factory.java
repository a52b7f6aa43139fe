/*
 * Supplies TaoCuiHappyFragmentPresenter objects for injection. get delegates to provideInstance,
 * which, like newTaoCuiHappyFragmentPresenter, calls the empty constructor to make a new presenter
 * every time; create returns the single stateless factory kept in INSTANCE.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class TaoCuiHappyFragmentPresenter_Factory implements Factory<TaoCuiHappyFragmentPresenter> {

    private static final TaoCuiHappyFragmentPresenter_Factory INSTANCE = new TaoCuiHappyFragmentPresenter_Factory();

    @Override
    public TaoCuiHappyFragmentPresenter get() {
        return provideInstance();
    }

    public static TaoCuiHappyFragmentPresenter provideInstance() {
        return new TaoCuiHappyFragmentPresenter();
    }

    public static TaoCuiHappyFragmentPresenter_Factory create() {

        return INSTANCE;
    }

    public static TaoCuiHappyFragmentPresenter newTaoCuiHappyFragmentPresenter() {

        return new TaoCuiHappyFragmentPresenter();
    }
}
