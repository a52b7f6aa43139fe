/*
 * Dagger factory for WalletDetailInfoPresenter. create always returns the single static INSTANCE,
 * while get, provideInstance and newWalletDetailInfoPresenter each construct a new presenter with
 * the no-argument constructor.
 */
package com.bratetra.jewelry.mvp.wallet.presenter;

import dagger.internal.Factory;

public final class WalletDetailInfoPresenter_Factory
        implements Factory<WalletDetailInfoPresenter> {
  private static final WalletDetailInfoPresenter_Factory INSTANCE =
      new WalletDetailInfoPresenter_Factory();

  @Override
  public WalletDetailInfoPresenter get() {
    return provideInstance();
  }

  public static WalletDetailInfoPresenter provideInstance() {
    return new WalletDetailInfoPresenter();
  }

  public static WalletDetailInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static WalletDetailInfoPresenter newWalletDetailInfoPresenter() {
    return new WalletDetailInfoPresenter();
  }
}
