/*
 * Sets a RoomComplainActivity's presenter: it keeps a Provider and, on each injectMembers call,
 * takes one RoomComplainPresenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.live.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.live.presenter.RoomComplainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomComplainActivity_MembersInjector
    implements MembersInjector<RoomComplainActivity> {
  private final Provider<RoomComplainPresenter> mPresenterProvider;

  public RoomComplainActivity_MembersInjector(
      Provider<RoomComplainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoomComplainActivity> create(
      Provider<RoomComplainPresenter> mPresenterProvider) {
    return new RoomComplainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoomComplainActivity instance) {
    // provider.get() runs once per injection, so whether activities share a presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
