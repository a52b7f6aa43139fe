/*
 * Supplies StartLiveBroadcastPresenter instances: get, provideInstance and
 * newStartLiveBroadcastPresenter each create a new presenter through its no-argument constructor,
 * while create returns one shared factory.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import dagger.internal.Factory;

public final class StartLiveBroadcastPresenter_Factory implements Factory<StartLiveBroadcastPresenter> {
  /**
   * Holds no state, so a single instance is returned by every call to create.
   */
  private static final StartLiveBroadcastPresenter_Factory INSTANCE = new StartLiveBroadcastPresenter_Factory();

  @Override
  public StartLiveBroadcastPresenter get() {
    return provideInstance();
  }

  public static StartLiveBroadcastPresenter provideInstance() {
    return new StartLiveBroadcastPresenter();
  }

  public static StartLiveBroadcastPresenter_Factory create() {
    return INSTANCE;
  }

  public static StartLiveBroadcastPresenter newStartLiveBroadcastPresenter() {
    return new StartLiveBroadcastPresenter();
  }
}
