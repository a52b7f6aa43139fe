/*
 * Dagger factory for StartupPresenter. create() always returns the one shared INSTANCE, while
 * get(), provideInstance() and newStartupPresenter() each build a fresh presenter with the
 * no-argument constructor, so no presenter is cached here.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

/**
 * Creates a new instance of {@link StartupPresenter}.
 */
public final class StartupPresenter_Factory implements Factory<StartupPresenter> {

  private static final StartupPresenter_Factory  INSTANCE = new  StartupPresenter_Factory();

  @Override
  public StartupPresenter get() {
    return provideInstance();
  }

  public static StartupPresenter provideInstance() {
    return new StartupPresenter();
  }

  public static StartupPresenter_Factory create() {
    return INSTANCE;
  }

  public static StartupPresenter newStartupPresenter() {
    return new StartupPresenter();
  }

}
