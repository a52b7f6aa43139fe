/*
 * Dagger factory for the presenter: create returns one shared factory, while get, provideInstance
 * and newMlvbLiveRoomPresenter each build a new presenter with the no-argument constructor.
 */
package com.bratetra.jewelry.mvp.mlvbliveroom.presenter;

import dagger.internal.Factory;

public final class MlvbLiveRoomPresenter_Factory implements Factory<MlvbLiveRoomPresenter> {
  /**
   * Single stateless factory returned by every create call.
   */
  private static final MlvbLiveRoomPresenter_Factory INSTANCE = new MlvbLiveRoomPresenter_Factory();

  @Override
  public MlvbLiveRoomPresenter get() {
    return provideInstance();
  }

  public static MlvbLiveRoomPresenter provideInstance() {
    return new MlvbLiveRoomPresenter();
  }

  public static MlvbLiveRoomPresenter_Factory create() {
    return INSTANCE;
  }

  public static MlvbLiveRoomPresenter newMlvbLiveRoomPresenter() {
    return new MlvbLiveRoomPresenter();
  }
}
