/*
 * Dagger MembersInjector for ContinuedLookFragment. create wraps a Provider of
 * ContinuedLookPresenter, and each injectMembers call asks that provider for a presenter and hands
 * it to BaseFragment_MembersInjector.injectMPresenter. The fragment's initInject triggers this,
 * and it must finish before initEventAndData, which calls mPresenter.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.ContinuedLookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContinuedLookFragment_MembersInjector implements MembersInjector<ContinuedLookFragment> {
  private final Provider<ContinuedLookPresenter> mPresenterProvider;

  public ContinuedLookFragment_MembersInjector(
      Provider<ContinuedLookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContinuedLookFragment> create(
      Provider<ContinuedLookPresenter> mPresenterProvider) {
    return new ContinuedLookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContinuedLookFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
