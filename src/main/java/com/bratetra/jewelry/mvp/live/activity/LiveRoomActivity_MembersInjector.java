/*
 * Supplies a LiveRoomActivity with its presenter. create wraps a presenter provider, and
 * injectMembers pulls one presenter from it on each call and passes it to the base activity's
 * injector.
 */
package com.bratetra.jewelry.mvp.live.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.live.presenter.LiveRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomActivity_MembersInjector implements MembersInjector<LiveRoomActivity> {
  private final Provider<LiveRoomPresenter> mPresenterProvider;

  public LiveRoomActivity_MembersInjector(Provider<LiveRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveRoomActivity> create(
      Provider<LiveRoomPresenter> mPresenterProvider) {
    return new LiveRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveRoomActivity instance) {
    // The provider is asked again on every call, so whether activities share a presenter depends
    // on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
