/*
 * Dagger Factory for MyPointsDetailPresenter: get, provideInstance and newMyPointsDetailPresenter
 * construct a new presenter on every call, while create returns the same stateless factory
 * instance each time.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class MyPointsDetailPresenter_Factory implements Factory<MyPointsDetailPresenter> {
  private static final MyPointsDetailPresenter_Factory INSTANCE = new MyPointsDetailPresenter_Factory();

  @Override
  public MyPointsDetailPresenter get() {
    return provideInstance();
  }

  public static MyPointsDetailPresenter provideInstance() {
    return new MyPointsDetailPresenter();
  }

  public static MyPointsDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static MyPointsDetailPresenter newMyPointsDetailPresenter() {
    return new MyPointsDetailPresenter();
  }
}
