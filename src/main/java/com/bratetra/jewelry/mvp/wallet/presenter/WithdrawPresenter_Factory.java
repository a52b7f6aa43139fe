/*
 * Dagger factory for WithdrawPresenter. create hands out the one static INSTANCE, while get,
 * provideInstance and newWithdrawPresenter each create a separate presenter.
 */
package com.bratetra.jewelry.mvp.wallet.presenter;

import dagger.internal.Factory;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private static final WithdrawPresenter_Factory INSTANCE = new WithdrawPresenter_Factory();

  @Override
  public WithdrawPresenter get() {
    return provideInstance();
  }

  public static WithdrawPresenter provideInstance() {
    return new WithdrawPresenter();
  }

  public static WithdrawPresenter_Factory create() {
    return INSTANCE;
  }

  public static WithdrawPresenter newWithdrawPresenter() {
    return new WithdrawPresenter();
  }
}
