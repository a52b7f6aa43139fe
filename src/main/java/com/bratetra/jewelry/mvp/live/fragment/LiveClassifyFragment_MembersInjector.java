/*
 * Dagger members injector that fills LiveClassifyFragment's presenter from a Provider, passing the
 * field write on to BaseFragment_MembersInjector.injectMPresenter. Each injectMembers call calls
 * get() on the provider, so whether a fragment gets a new or a shared presenter depends on how
 * that provider is scoped.
 */
package com.bratetra.jewelry.mvp.live.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.live.presenter.LiveClassifyFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveClassifyFragment_MembersInjector implements MembersInjector<LiveClassifyFragment> {
  private final Provider<LiveClassifyFragmentPresenter> mPresenterProvider;

  public LiveClassifyFragment_MembersInjector(
      Provider<LiveClassifyFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveClassifyFragment> create(
      Provider<LiveClassifyFragmentPresenter> mPresenterProvider) {
    return new LiveClassifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveClassifyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
