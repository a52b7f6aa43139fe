/*
 * Supplies an OrderChargeActivity with its ChargePresenter: injectMembers() takes a presenter from
 * the provider and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 * create() is a factory equivalent to the constructor.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.wallet.presenter.ChargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderChargeActivity_MembersInjector implements MembersInjector<OrderChargeActivity> {
  private final Provider<ChargePresenter> mPresenterProvider;

  public OrderChargeActivity_MembersInjector(Provider<ChargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderChargeActivity> create(
      Provider<ChargePresenter> mPresenterProvider) {
    return new OrderChargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderChargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
