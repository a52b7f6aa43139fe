/*
 * Supplies a NewMessageHomeFragment with its presenter for Dagger. create wraps a provider, and
 * each injectMembers call takes one presenter from that provider and stores it through the shared
 * BaseFragment injector. mPresenter is therefore set as soon as the fragment component's inject
 * call runs.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.message.presenter.MessageHomeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMessageHomeFragment_MembersInjector implements MembersInjector<NewMessageHomeFragment> {
    private final Provider<MessageHomeFragmentPresenter> mPresenterProvider;

    public NewMessageHomeFragment_MembersInjector(Provider<MessageHomeFragmentPresenter> p) {
        mPresenterProvider = p;
    }

    public static MembersInjector<NewMessageHomeFragment> create(Provider<MessageHomeFragmentPresenter> p) {
        return new NewMessageHomeFragment_MembersInjector(p);
    }

    @Override
    public void injectMembers(NewMessageHomeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
