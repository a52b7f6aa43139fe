/*
 * Supplies CustomerServiceFragment with its presenter. create wraps a presenter provider, and
 * injectMembers takes a presenter from that provider and stores it through the base fragment's
 * injector.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.message.presenter.CustomerServiceFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerServiceFragment_MembersInjector implements MembersInjector<CustomerServiceFragment> {
  private final Provider<CustomerServiceFragmentPresenter> mPresenterProvider;

  public CustomerServiceFragment_MembersInjector(
      Provider<CustomerServiceFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerServiceFragment> create(
      Provider<CustomerServiceFragmentPresenter> mPresenterProvider) {
    return new CustomerServiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerServiceFragment instance) {
    // Asks the provider for a presenter on each injection and writes it into the presenter field
    // that the base fragment declares.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
