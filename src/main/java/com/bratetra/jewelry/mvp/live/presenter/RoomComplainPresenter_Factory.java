/*
 * Supplies RoomComplainPresenter instances: get, provideInstance and newRoomComplainPresenter each
 * build a new presenter with its no-argument constructor, and create returns the one shared
 * factory.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import dagger.internal.Factory;

public final class RoomComplainPresenter_Factory implements Factory<RoomComplainPresenter> {
  /**
   * The factory holds no state, so this single instance serves every create call.
   */
  private static final RoomComplainPresenter_Factory INSTANCE = new RoomComplainPresenter_Factory();

  @Override
  public RoomComplainPresenter get() {
    return provideInstance();
  }

  public static RoomComplainPresenter provideInstance() {
    return new RoomComplainPresenter();
  }

  public static RoomComplainPresenter_Factory create() {
    return INSTANCE;
  }

  public static RoomComplainPresenter newRoomComplainPresenter() {
    return new RoomComplainPresenter();
  }
}
