/*
 * Dagger Factory for LivePlayerPresenter. get, provideInstance and newLivePlayerPresenter each
 * build a fresh presenter with no dependencies, while create always returns the one shared factory
 * instance.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import dagger.internal.Factory;

public final class LivePlayerPresenter_Factory implements Factory<LivePlayerPresenter> {
  private static final LivePlayerPresenter_Factory INSTANCE = new LivePlayerPresenter_Factory();

  @Override
  public LivePlayerPresenter get() {
    return provideInstance();
  }

  public static LivePlayerPresenter provideInstance() {
    return new LivePlayerPresenter();
  }

  public static LivePlayerPresenter_Factory create() {
    return INSTANCE;
  }

  public static LivePlayerPresenter newLivePlayerPresenter() {
    return new LivePlayerPresenter();
  }
}
