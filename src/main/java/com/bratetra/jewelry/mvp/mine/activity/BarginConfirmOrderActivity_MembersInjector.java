/*
 * Dagger members injector for BarginConfirmOrderActivity. It holds a Provider of the presenter;
 * injectMembers takes one instance from it and passes it to the base-class injector, which sets
 * mPresenter, and create is the static factory Dagger uses to build it.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.BarginOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarginConfirmOrderActivity_MembersInjector implements MembersInjector<BarginConfirmOrderActivity> {

    /**
     * Called once per injectMembers, so each injected activity gets whatever instance this
     * provider yields, new or shared depending on how the provider is scoped.
     */
    private final Provider<BarginOrderDetailPresenter> mPresenterProvider;

    public BarginConfirmOrderActivity_MembersInjector(
            Provider<BarginOrderDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(BarginConfirmOrderActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

    public static MembersInjector<BarginConfirmOrderActivity> create(
            Provider<BarginOrderDetailPresenter> mPresenterProvider) {
        return new BarginConfirmOrderActivity_MembersInjector(mPresenterProvider);
    }
}
