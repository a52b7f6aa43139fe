/*
 * Supplies a NoticeListFragment with its presenter for Dagger. create wraps a provider, and each
 * injectMembers call takes one presenter from it and stores it through the shared BaseFragment
 * injector. mPresenter is therefore available once the fragment component's inject call has run.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.message.presenter.NoticeListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeListFragment_MembersInjector implements MembersInjector<NoticeListFragment> {
    private final Provider<NoticeListFragmentPresenter> mPresenterProvider;

    public NoticeListFragment_MembersInjector(Provider<NoticeListFragmentPresenter> p) {
        mPresenterProvider = p;
    }

    public static MembersInjector<NoticeListFragment> create(Provider<NoticeListFragmentPresenter> p) {
        return new NoticeListFragment_MembersInjector(p);
    }

    @Override
    public void injectMembers(NoticeListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
