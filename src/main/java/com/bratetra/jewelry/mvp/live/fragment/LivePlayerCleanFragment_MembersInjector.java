/*
 * Supplies the presenter of a LivePlayerCleanFragment through Dagger. One Provider is held, and
 * every injectMembers call takes a presenter from it and sets it on the fragment through the
 * BaseFragment injector.
 */
package com.bratetra.jewelry.mvp.live.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.live.presenter.LivePlayerCleanFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePlayerCleanFragment_MembersInjector
    implements MembersInjector<LivePlayerCleanFragment> {
  private final Provider<LivePlayerCleanFragmentPresenter> mPresenterProvider;

  public LivePlayerCleanFragment_MembersInjector(
      Provider<LivePlayerCleanFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivePlayerCleanFragment> create(
      Provider<LivePlayerCleanFragmentPresenter> mPresenterProvider) {
    return new LivePlayerCleanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivePlayerCleanFragment instance) {
    // Because get() runs for each injected instance, the provider's scope alone decides whether
    // presenters are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
