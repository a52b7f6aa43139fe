/*
 * Supplies the presenter of a LiveJianDingFragment through Dagger. It keeps one Provider, and each
 * injectMembers call takes a presenter from that provider and sets it on the fragment through the
 * BaseFragment injector.
 */
package com.bratetra.jewelry.mvp.live.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.live.presenter.LiveJianDingFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveJianDingFragment_MembersInjector
    implements MembersInjector<LiveJianDingFragment> {
  private final Provider<LiveJianDingFragmentPresenter> mPresenterProvider;

  public LiveJianDingFragment_MembersInjector(
      Provider<LiveJianDingFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveJianDingFragment> create(
      Provider<LiveJianDingFragmentPresenter> mPresenterProvider) {
    return new LiveJianDingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveJianDingFragment instance) {
    // get() is called on every injection, so whether two fragments share a presenter depends only
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
