/*
 * Dagger factory for YinlianInfoPresenter. The static INSTANCE is what create() returns, and get()
 * goes through provideInstance(). provideInstance() and newYinlianInfoPresenter() both construct a
 * new presenter with no arguments, so callers never share one.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

/**
 * Creates a new instance of {@link YinlianInfoPresenter}.
 */
public final class YinlianInfoPresenter_Factory implements Factory<YinlianInfoPresenter> {

  private static final YinlianInfoPresenter_Factory  INSTANCE = new  YinlianInfoPresenter_Factory();

  @Override
  public YinlianInfoPresenter get() {
    return provideInstance();
  }

  public static YinlianInfoPresenter provideInstance() {
    return new YinlianInfoPresenter();
  }

  public static YinlianInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static YinlianInfoPresenter newYinlianInfoPresenter() {
    return new YinlianInfoPresenter();
  }

}
