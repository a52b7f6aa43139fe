/*
 * Dagger MembersInjector for FootprintFragment. create wraps a Provider of
 * FootprintFragmentPresenter, and each injectMembers call takes a presenter from it and passes it
 * to BaseFragment_MembersInjector.injectMPresenter. This must happen before initEventAndData,
 * whose listeners and timer task use mPresenter.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.FootprintFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FootprintFragment_MembersInjector implements MembersInjector<FootprintFragment> {
  private final Provider<FootprintFragmentPresenter> mPresenterProvider;

  public FootprintFragment_MembersInjector(
      Provider<FootprintFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FootprintFragment> create(
      Provider<FootprintFragmentPresenter> mPresenterProvider) {
    return new FootprintFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FootprintFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
