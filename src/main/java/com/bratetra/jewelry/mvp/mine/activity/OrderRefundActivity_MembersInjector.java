/*
 * Injects OrderRefundActivity's presenter. Each injectMembers call takes one OrderRefundPresenter
 * from the held provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that only calls the
 * constructor; whether the presenter is new or shared is decided where the provider is bound.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.OrderRefundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRefundActivity_MembersInjector
        implements MembersInjector<OrderRefundActivity> {
  private final Provider<OrderRefundPresenter> mPresenterProvider;

  public OrderRefundActivity_MembersInjector(Provider<OrderRefundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderRefundActivity> create(
      Provider<OrderRefundPresenter> mPresenterProvider) {
    return new OrderRefundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderRefundActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
