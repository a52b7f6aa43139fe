/*
 * Dagger factory for BarginOrderDetailPresenter. create() returns a single shared factory. get(),
 * provideInstance() and newBarginOrderDetailPresenter() each return a new presenter from its
 * no-argument constructor, so no dependencies are passed when it is built.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarginOrderDetailPresenter_Factory implements Factory<BarginOrderDetailPresenter> {
  private static final BarginOrderDetailPresenter_Factory INSTANCE = new BarginOrderDetailPresenter_Factory();

  @Override
  public BarginOrderDetailPresenter get() {
    return provideInstance();
  }

  public static BarginOrderDetailPresenter provideInstance() {
    return new BarginOrderDetailPresenter();
  }

  public static BarginOrderDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static BarginOrderDetailPresenter newBarginOrderDetailPresenter() {
    return new BarginOrderDetailPresenter();
  }
}
