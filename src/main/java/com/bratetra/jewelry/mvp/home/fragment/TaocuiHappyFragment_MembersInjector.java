/*
 * Gives each TaocuiHappyFragment it is applied to a presenter. create wraps the provider it is
 * given, and each injectMembers call asks that provider for a TaoCuiHappyFragmentPresenter and
 * passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter. The injector
 * holds no state besides the provider.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.TaoCuiHappyFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaocuiHappyFragment_MembersInjector implements MembersInjector<TaocuiHappyFragment> {
  private final Provider<TaoCuiHappyFragmentPresenter> mPresenterProvider;

  public TaocuiHappyFragment_MembersInjector(Provider<TaoCuiHappyFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaocuiHappyFragment> create(Provider<TaoCuiHappyFragmentPresenter> mPresenterProvider) {
    return new TaocuiHappyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaocuiHappyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
