/*
 * Supplies the presenter of a LivePlayerHomeFragment through Dagger. It wraps one Provider, and
 * each injectMembers call gets a presenter from it and sets it on the fragment through the
 * BaseFragment injector.
 */
package com.bratetra.jewelry.mvp.live.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.live.presenter.LivePlayerHomeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePlayerHomeFragment_MembersInjector
    implements MembersInjector<LivePlayerHomeFragment> {
  private final Provider<LivePlayerHomeFragmentPresenter> mPresenterProvider;

  public LivePlayerHomeFragment_MembersInjector(
      Provider<LivePlayerHomeFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivePlayerHomeFragment> create(
      Provider<LivePlayerHomeFragmentPresenter> mPresenterProvider) {
    return new LivePlayerHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivePlayerHomeFragment instance) {
    // A new get() runs per injection, so sharing of presenters between fragments depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
