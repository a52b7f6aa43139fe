/*
 * Dagger members injector for AllLiveFragment that fills the presenter field from a provider.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.AllLiveFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllLiveFragment_MembersInjector
        implements MembersInjector<AllLiveFragment> {
    private final Provider<AllLiveFragmentPresenter> mPresenterProvider;

    public AllLiveFragment_MembersInjector(
            Provider<AllLiveFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AllLiveFragment> create(
            Provider<AllLiveFragmentPresenter> mPresenterProvider) {
        return new AllLiveFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AllLiveFragment instance) {
        // Delegates to the base fragment's injector, so the presenter is stored in the field
        // declared on the base class, and the provider is asked for a presenter on every injection
        // call.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
