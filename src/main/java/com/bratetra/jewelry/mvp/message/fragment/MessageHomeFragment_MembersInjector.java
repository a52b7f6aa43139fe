/*
 * Supplies MessageHomeFragment with its presenter. create wraps a presenter provider, and
 * injectMembers takes a presenter from it and stores it through the base fragment's injector.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.message.presenter.MessageHomeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageHomeFragment_MembersInjector implements MembersInjector<MessageHomeFragment> {
  private final Provider<MessageHomeFragmentPresenter> mPresenterProvider;

  public MessageHomeFragment_MembersInjector(
      Provider<MessageHomeFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageHomeFragment> create(
      Provider<MessageHomeFragmentPresenter> mPresenterProvider) {
    return new MessageHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageHomeFragment instance) {
    // Fetches a presenter from the provider on every injection and sets it on the base fragment's
    // presenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
