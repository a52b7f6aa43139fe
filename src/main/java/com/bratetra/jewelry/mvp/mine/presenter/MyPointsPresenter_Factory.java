/*
 * Dagger factory for MyPointsPresenter. create returns the shared INSTANCE, while get and both
 * static builders construct a new presenter through the no-argument constructor on every call.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class MyPointsPresenter_Factory implements Factory<MyPointsPresenter> {
  private static final MyPointsPresenter_Factory INSTANCE = new MyPointsPresenter_Factory();

  @Override
  public MyPointsPresenter get() {
    return provideInstance();
  }

  public static MyPointsPresenter provideInstance() {
    return new MyPointsPresenter();
  }

  public static MyPointsPresenter_Factory create() {
    return INSTANCE;
  }

  public static MyPointsPresenter newMyPointsPresenter() {
    return new MyPointsPresenter();
  }
}
