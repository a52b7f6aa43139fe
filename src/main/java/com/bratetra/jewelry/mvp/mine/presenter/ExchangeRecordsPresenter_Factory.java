/*
 * Dagger factory for ExchangeRecordsPresenter, which has a no-argument injectable constructor.
 * create returns one shared stateless instance, and get, provideInstance and
 * newExchangeRecordsPresenter each build a new presenter on every call.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class ExchangeRecordsPresenter_Factory
    implements Factory<ExchangeRecordsPresenter> {
  private static final ExchangeRecordsPresenter_Factory INSTANCE =
      new ExchangeRecordsPresenter_Factory();

  @Override
  public ExchangeRecordsPresenter get() {
    return provideInstance();
  }

  public static ExchangeRecordsPresenter provideInstance() {
    return new ExchangeRecordsPresenter();
  }

  public static ExchangeRecordsPresenter_Factory create() {
    return INSTANCE;
  }

  public static ExchangeRecordsPresenter newExchangeRecordsPresenter() {
    return new ExchangeRecordsPresenter();
  }
}
