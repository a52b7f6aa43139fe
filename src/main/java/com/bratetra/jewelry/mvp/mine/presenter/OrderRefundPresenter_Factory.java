/*
 * Supplies OrderRefundPresenter instances through Dagger's Factory interface. The factory is a
 * stateless singleton returned by create(), and each of get(), provideInstance() and
 * newOrderRefundPresenter() builds a fresh presenter.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class OrderRefundPresenter_Factory implements Factory<OrderRefundPresenter> {

  private static final OrderRefundPresenter_Factory INSTANCE = new OrderRefundPresenter_Factory();

  @Override
  public OrderRefundPresenter get() {
    return provideInstance();
  }

  public static OrderRefundPresenter provideInstance() {
    return new OrderRefundPresenter();
  }

  public static OrderRefundPresenter_Factory create() {
    return INSTANCE;
  }

  public static OrderRefundPresenter newOrderRefundPresenter() {
    return new OrderRefundPresenter();
  }
}
