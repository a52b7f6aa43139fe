/*
 * Dagger factory for OrderCenterPresenter. create returns the shared INSTANCE, while get and both
 * static builders construct a new presenter through the no-argument constructor on every call.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class OrderCenterPresenter_Factory implements Factory<OrderCenterPresenter> {
  private static final OrderCenterPresenter_Factory INSTANCE = new OrderCenterPresenter_Factory();

  @Override
  public OrderCenterPresenter get() {
    return provideInstance();
  }

  public static OrderCenterPresenter provideInstance() {
    return new OrderCenterPresenter();
  }

  public static OrderCenterPresenter_Factory create() {
    return INSTANCE;
  }

  public static OrderCenterPresenter newOrderCenterPresenter() {
    return new OrderCenterPresenter();
  }
}
