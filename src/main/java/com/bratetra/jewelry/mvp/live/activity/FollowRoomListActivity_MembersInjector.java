/*
 * Supplies the activity's presenter. injectMembers takes a value from the provider and stores it
 * through the base activity's injector, so mPresenter is set only once injection runs.
 */
package com.bratetra.jewelry.mvp.live.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.live.presenter.FollowRoomListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowRoomListActivity_MembersInjector implements MembersInjector<FollowRoomListActivity> {
  private final Provider<FollowRoomListPresenter> mPresenterProvider;

  public FollowRoomListActivity_MembersInjector(Provider<FollowRoomListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FollowRoomListActivity> create(
      Provider<FollowRoomListPresenter> mPresenterProvider) {
    return new FollowRoomListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FollowRoomListActivity instance) {
    // Each call asks the provider again, so whether the same presenter is reused depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
