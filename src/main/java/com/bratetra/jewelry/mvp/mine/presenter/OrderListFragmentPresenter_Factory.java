/*
 * Dagger factory for OrderListFragmentPresenter: create() hands out one shared factory, while
 * get(), provideInstance() and newOrderListFragmentPresenter() each construct a fresh presenter,
 * so separate calls never share its page and type state.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class OrderListFragmentPresenter_Factory implements Factory<OrderListFragmentPresenter> {
  private static final OrderListFragmentPresenter_Factory INSTANCE = new OrderListFragmentPresenter_Factory();

  @Override
  public OrderListFragmentPresenter get() {
    return provideInstance();
  }

  public static OrderListFragmentPresenter provideInstance() {
    return new OrderListFragmentPresenter();
  }

  public static OrderListFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static OrderListFragmentPresenter newOrderListFragmentPresenter() {
    return new OrderListFragmentPresenter();
  }
}
