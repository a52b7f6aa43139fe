/*
 * Dagger members injector that sets the activity's presenter: each injectMembers call takes a
 * value from the provider and hands it to the base activity's injector, so whether the presenter
 * is shared or new is decided by the provider, not by this class.
 */
package com.bratetra.jewelry.mvp.live.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.live.presenter.StartLiveBroadcastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartLiveBroadcastActivity_MembersInjector implements MembersInjector<StartLiveBroadcastActivity> {
  private final Provider<StartLiveBroadcastPresenter> mPresenterProvider;

  public StartLiveBroadcastActivity_MembersInjector(
      Provider<StartLiveBroadcastPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StartLiveBroadcastActivity> create(
      Provider<StartLiveBroadcastPresenter> mPresenterProvider) {
    return new StartLiveBroadcastActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StartLiveBroadcastActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
