/*
 * Dagger factory for CouponPresenter: create returns the single stateless INSTANCE, while get,
 * provideInstance and newCouponPresenter each return a new presenter from its no-argument
 * constructor.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private static final CouponPresenter_Factory INSTANCE = new CouponPresenter_Factory();

  @Override
  public CouponPresenter get() {
    return provideInstance();
  }

  public static CouponPresenter provideInstance() {
    return new CouponPresenter();
  }

  public static CouponPresenter_Factory create() {
    return INSTANCE;
  }

  public static CouponPresenter newCouponPresenter() {
    return new CouponPresenter();
  }
}
