/*
 * Dagger Factory for LiveRoomPresenter. get, provideInstance and newLiveRoomPresenter each build a
 * fresh presenter with its no-argument constructor, while create returns the single shared
 * factory.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import dagger.internal.Factory;

public final class LiveRoomPresenter_Factory implements Factory<LiveRoomPresenter> {
  private static final LiveRoomPresenter_Factory INSTANCE = new LiveRoomPresenter_Factory();

  @Override
  public LiveRoomPresenter get() {
    return provideInstance();
  }

  public static LiveRoomPresenter provideInstance() {
    return new LiveRoomPresenter();
  }

  public static LiveRoomPresenter_Factory create() {
    return INSTANCE;
  }

  public static LiveRoomPresenter newLiveRoomPresenter() {
    return new LiveRoomPresenter();
  }
}
