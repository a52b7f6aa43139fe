/*
 * Dagger factory for LogisticsPresenter, which has no constructor dependencies: create() returns
 * one shared INSTANCE, while get(), provideInstance() and newLogisticsPresenter() each build a new
 * presenter on every call.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class LogisticsPresenter_Factory implements Factory<LogisticsPresenter> {
  private static final LogisticsPresenter_Factory INSTANCE = new LogisticsPresenter_Factory();

  @Override
  public LogisticsPresenter get() {
    return provideInstance();
  }

  public static LogisticsPresenter provideInstance() {
    return new LogisticsPresenter();
  }

  public static LogisticsPresenter_Factory create() {
    return INSTANCE;
  }

  public static LogisticsPresenter newLogisticsPresenter() {
    return new LogisticsPresenter();
  }
}
