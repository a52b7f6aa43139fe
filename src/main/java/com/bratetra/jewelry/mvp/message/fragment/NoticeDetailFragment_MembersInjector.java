/*
 * Supplies a NoticeDetailFragment with its presenter for Dagger. create wraps a provider, and each
 * injectMembers call pulls one presenter from it and stores it through the shared BaseFragment
 * injector. The fragment's mPresenter is therefore set when its component's inject call runs.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.message.presenter.NoticeDetailFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeDetailFragment_MembersInjector implements MembersInjector<NoticeDetailFragment> {
    private final Provider<NoticeDetailFragmentPresenter> mPresenterProvider;

    public NoticeDetailFragment_MembersInjector(Provider<NoticeDetailFragmentPresenter> p) {
        mPresenterProvider = p;
    }

    public static MembersInjector<NoticeDetailFragment> create(Provider<NoticeDetailFragmentPresenter> p) {
        return new NoticeDetailFragment_MembersInjector(p);
    }

    @Override
    public void injectMembers(NoticeDetailFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
