/*
 * Supplies an OrderCenterActivity with its presenter. The injector holds a Provider of
 * OrderCenterPresenter, and each injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector, which sets the activity's mPresenter field.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.OrderCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCenterActivity_MembersInjector implements MembersInjector<OrderCenterActivity> {
  private final Provider<OrderCenterPresenter> mPresenterProvider;

  public OrderCenterActivity_MembersInjector(Provider<OrderCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderCenterActivity> create(
      Provider<OrderCenterPresenter> mPresenterProvider) {
    return new OrderCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderCenterActivity instance) {
    // get() is called once per injection, so the scope of the provider decides whether activities
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
