/*
 * Fills MlvbLivePlayerActivity's presenter during Dagger injection. The injector holds a Provider
 * for MlvbLivePlayerPresenter, create() wraps that provider in a new injector, and injectMembers
 * passes one provided presenter to BaseActivity_MembersInjector.injectMPresenter, which stores it
 * on the activity.
 */
package com.bratetra.jewelry.mvp.mlvbliveroom.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mlvbliveroom.presenter.MlvbLivePlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MlvbLivePlayerActivity_MembersInjector implements MembersInjector<MlvbLivePlayerActivity> {
    private final Provider<MlvbLivePlayerPresenter> mPresenterProvider;

    public MlvbLivePlayerActivity_MembersInjector(Provider<MlvbLivePlayerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MlvbLivePlayerActivity> create(Provider<MlvbLivePlayerPresenter> mPresenterProvider) {
        return new MlvbLivePlayerActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MlvbLivePlayerActivity instance) {
        // Each injectMembers call asks the provider again, so whether the presenter is new or
        // shared depends on the provider's binding.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
