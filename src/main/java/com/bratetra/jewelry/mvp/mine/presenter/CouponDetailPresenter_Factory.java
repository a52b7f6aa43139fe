/*
 * Dagger factory for CouponDetailPresenter: the presenter's constructor takes no arguments, so
 * get, provideInstance and newCouponDetailPresenter each build a new presenter.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class CouponDetailPresenter_Factory implements Factory<CouponDetailPresenter> {
  /**
   * The factory holds no state, so one shared instance is enough and create always returns it.
   */
  private static final CouponDetailPresenter_Factory INSTANCE = new CouponDetailPresenter_Factory();

  @Override
  public CouponDetailPresenter get() {
    return provideInstance();
  }

  public static CouponDetailPresenter provideInstance() {
    return new CouponDetailPresenter();
  }

  public static CouponDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static CouponDetailPresenter newCouponDetailPresenter() {
    return new CouponDetailPresenter();
  }
}
