/*
 * Dagger factory for the presenter, which has no dependencies. create always returns one shared
 * stateless INSTANCE, while get, provideInstance and newMlvbLivePlayerPresenter each build a new
 * presenter.
 */
package com.bratetra.jewelry.mvp.mlvbliveroom.presenter;

import dagger.internal.Factory;

public final class MlvbLivePlayerPresenter_Factory implements Factory<MlvbLivePlayerPresenter> {
  private static final MlvbLivePlayerPresenter_Factory INSTANCE = new MlvbLivePlayerPresenter_Factory();

  @Override
  public MlvbLivePlayerPresenter get() {
    return provideInstance();
  }

  public static MlvbLivePlayerPresenter provideInstance() {
    return new MlvbLivePlayerPresenter();
  }

  public static MlvbLivePlayerPresenter_Factory create() {
    return INSTANCE;
  }

  public static MlvbLivePlayerPresenter newMlvbLivePlayerPresenter() {
    return new MlvbLivePlayerPresenter();
  }
}
