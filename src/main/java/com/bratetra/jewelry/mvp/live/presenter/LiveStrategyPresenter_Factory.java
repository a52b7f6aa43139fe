/*
 * Dagger Factory for LiveStrategyPresenter. get, provideInstance and newLiveStrategyPresenter each
 * build a new presenter with no dependencies, and create always returns the same static factory
 * instance.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import dagger.internal.Factory;

public final class LiveStrategyPresenter_Factory implements Factory<LiveStrategyPresenter> {
  private static final LiveStrategyPresenter_Factory INSTANCE = new LiveStrategyPresenter_Factory();

  @Override
  public LiveStrategyPresenter get() {
    return provideInstance();
  }

  public static LiveStrategyPresenter provideInstance() {
    return new LiveStrategyPresenter();
  }

  public static LiveStrategyPresenter_Factory create() {
    return INSTANCE;
  }

  public static LiveStrategyPresenter newLiveStrategyPresenter() {
    return new LiveStrategyPresenter();
  }
}
