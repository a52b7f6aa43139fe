/*
 * Gives each ShoppingMallFragment it is applied to a presenter. create wraps the provider it is
 * given, and each injectMembers call asks that provider for a ShoppingMallFragmentPresenter and
 * passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.ShoppingMallFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingMallFragment_MembersInjector implements MembersInjector<ShoppingMallFragment> {
  private final Provider<ShoppingMallFragmentPresenter> mPresenterProvider;

  public ShoppingMallFragment_MembersInjector(Provider<ShoppingMallFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingMallFragment> create(Provider<ShoppingMallFragmentPresenter> mPresenterProvider) {
    return new ShoppingMallFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingMallFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
