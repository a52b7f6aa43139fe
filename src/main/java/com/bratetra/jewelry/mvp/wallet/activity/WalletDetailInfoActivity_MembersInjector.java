/*
 * Supplies WalletDetailInfoActivity's presenter. create wraps a Provider, and each injectMembers
 * call takes an instance from its get() and hands it to
 * BaseActivity_MembersInjector.injectMPresenter together with the activity.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.wallet.presenter.WalletDetailInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletDetailInfoActivity_MembersInjector implements MembersInjector<WalletDetailInfoActivity> {
    private final Provider<WalletDetailInfoPresenter> mPresenterProvider;

    public WalletDetailInfoActivity_MembersInjector(Provider<WalletDetailInfoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WalletDetailInfoActivity> create(Provider<WalletDetailInfoPresenter> mPresenterProvider) {
        return new WalletDetailInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WalletDetailInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
