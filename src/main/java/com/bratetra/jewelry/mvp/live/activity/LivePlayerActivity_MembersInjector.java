/*
 * Dagger members injector for LivePlayerActivity: create wraps a presenter provider, and each
 * injectMembers call asks that provider for a LivePlayerPresenter and passes it with the activity
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.live.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.live.presenter.LivePlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePlayerActivity_MembersInjector implements MembersInjector<LivePlayerActivity> {
  private final Provider<LivePlayerPresenter> mPresenterProvider;

  public LivePlayerActivity_MembersInjector(Provider<LivePlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivePlayerActivity> create(Provider<LivePlayerPresenter> mPresenterProvider) {
    return new LivePlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivePlayerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
