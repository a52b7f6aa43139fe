/*
 * Dagger factory for ChargePresenter: create returns the shared factory, while get and the static
 * builders each build a new presenter, because its constructor takes no dependencies.
 */
package com.bratetra.jewelry.mvp.wallet.presenter;

import dagger.internal.Factory;

public final class ChargePresenter_Factory implements Factory<ChargePresenter>{
  private static final ChargePresenter_Factory INSTANCE = new ChargePresenter_Factory();

  @Override
  public ChargePresenter get() {
    return provideInstance();
  }

  public static ChargePresenter provideInstance() {
    return new ChargePresenter();
  }

  public static ChargePresenter_Factory create() {
    return INSTANCE;
  }

  public static ChargePresenter newChargePresenter() {
    return new ChargePresenter();
  }
}
