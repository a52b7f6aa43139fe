/*
 * Dagger factory for WalletPresenter. create returns the shared INSTANCE, and each of get,
 * provideInstance and newWalletPresenter returns a new presenter.
 */
package com.bratetra.jewelry.mvp.wallet.presenter;

import dagger.internal.Factory;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private static final WalletPresenter_Factory INSTANCE = new WalletPresenter_Factory();

  @Override
  public WalletPresenter get() {
    return provideInstance();
  }

  public static WalletPresenter provideInstance() {
    return new WalletPresenter();
  }

  public static WalletPresenter_Factory create() {
    return INSTANCE;
  }

  public static WalletPresenter newWalletPresenter() {
    return new WalletPresenter();
  }
}
