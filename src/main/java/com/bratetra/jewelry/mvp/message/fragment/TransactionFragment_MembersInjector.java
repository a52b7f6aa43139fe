/*
 * Injects TransactionFragment by taking a presenter from the provider and storing it through the
 * base fragment's injector, which sets the inherited presenter field. The provider is held and
 * queried on every injectMembers call, so each injection gets whatever the provider returns at
 * that moment.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.message.presenter.TransactionFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionFragment_MembersInjector implements MembersInjector<TransactionFragment> {
  private final Provider<TransactionFragmentPresenter> mPresenterProvider;

  public TransactionFragment_MembersInjector(Provider<TransactionFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransactionFragment> create(Provider<TransactionFragmentPresenter> mPresenterProvider) {
    return new TransactionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransactionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
