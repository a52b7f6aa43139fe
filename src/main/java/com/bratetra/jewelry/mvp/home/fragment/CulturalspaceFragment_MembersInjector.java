/*
 * Dagger MembersInjector for CulturalspaceFragment. create wraps a Provider of
 * CulturalspaceFragmentPresenter, and each injectMembers call takes a presenter from that provider
 * and passes it to BaseFragment_MembersInjector.injectMPresenter. The fragment's initInject call
 * is what runs this injection.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.CulturalspaceFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CulturalspaceFragment_MembersInjector implements MembersInjector<CulturalspaceFragment> {
  private final Provider<CulturalspaceFragmentPresenter> mPresenterProvider;

  public CulturalspaceFragment_MembersInjector(
      Provider<CulturalspaceFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CulturalspaceFragment> create(
      Provider<CulturalspaceFragmentPresenter> mPresenterProvider) {
    return new CulturalspaceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CulturalspaceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
