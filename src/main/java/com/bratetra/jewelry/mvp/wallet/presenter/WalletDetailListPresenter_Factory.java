/*
 * Dagger factory for WalletDetailListPresenter. create hands out the one static INSTANCE, while
 * get, provideInstance and newWalletDetailListPresenter each build a new presenter through the
 * no-argument constructor.
 */
package com.bratetra.jewelry.mvp.wallet.presenter;

import dagger.internal.Factory;

public final class WalletDetailListPresenter_Factory
        implements Factory<WalletDetailListPresenter> {
  private static final WalletDetailListPresenter_Factory INSTANCE =
      new WalletDetailListPresenter_Factory();

  @Override
  public WalletDetailListPresenter get() {
    return provideInstance();
  }

  public static WalletDetailListPresenter provideInstance() {
    return new WalletDetailListPresenter();
  }

  public static WalletDetailListPresenter_Factory create() {
    return INSTANCE;
  }

  public static WalletDetailListPresenter newWalletDetailListPresenter() {
    return new WalletDetailListPresenter();
  }
}
