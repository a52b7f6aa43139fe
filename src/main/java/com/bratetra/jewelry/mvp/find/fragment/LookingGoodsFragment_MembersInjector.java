/*
 * Supplies a LookingGoodsFragment with its presenter. injectMembers pulls a
 * LookingGoodsFragmentPresenter from the provider and passes it to the base fragment's injector,
 * which sets it on the instance as mPresenter.
 */
package com.bratetra.jewelry.mvp.find.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.find.presenter.LookingGoodsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookingGoodsFragment_MembersInjector implements MembersInjector<LookingGoodsFragment> {

    private final Provider<LookingGoodsFragmentPresenter> mPresenterProvider;


    public LookingGoodsFragment_MembersInjector(Provider<LookingGoodsFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LookingGoodsFragment> create(Provider<LookingGoodsFragmentPresenter> mPresenterProvider) {
        return new LookingGoodsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LookingGoodsFragment instance) {
        // The provider is asked on every injection, so whether fragments share one presenter
        // depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
