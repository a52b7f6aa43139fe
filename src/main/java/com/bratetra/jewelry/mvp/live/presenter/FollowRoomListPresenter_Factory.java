/*
 * Dagger factory for FollowRoomListPresenter: get, provideInstance and newFollowRoomListPresenter
 * each build a new presenter through the no-argument constructor, while create always returns the
 * single stateless INSTANCE.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import dagger.internal.Factory;

public final class FollowRoomListPresenter_Factory implements Factory<FollowRoomListPresenter> {
  private static final FollowRoomListPresenter_Factory INSTANCE =
          new FollowRoomListPresenter_Factory();

  @Override
  public FollowRoomListPresenter get() {
    return provideInstance();
  }

  public static FollowRoomListPresenter provideInstance() {
    return new FollowRoomListPresenter();
  }

  public static FollowRoomListPresenter_Factory create() {
    return INSTANCE;
  }

  public static FollowRoomListPresenter newFollowRoomListPresenter() {
    return new FollowRoomListPresenter();
  }
}
