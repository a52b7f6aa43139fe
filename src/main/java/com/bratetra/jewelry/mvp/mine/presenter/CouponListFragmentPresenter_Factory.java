/*
 * Dagger factory for CouponListFragmentPresenter, whose injectable constructor takes no arguments.
 * get and provideInstance share the same construction, and newCouponListFragmentPresenter builds a
 * presenter directly.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class CouponListFragmentPresenter_Factory
    implements Factory<CouponListFragmentPresenter> {
  /**
   * The factory is stateless, so a single instance is shared and handed out by create.
   */
  private static final CouponListFragmentPresenter_Factory INSTANCE =
      new CouponListFragmentPresenter_Factory();

  @Override
  public CouponListFragmentPresenter get() {
    return provideInstance();
  }

  public static CouponListFragmentPresenter provideInstance() {
    return new CouponListFragmentPresenter();
  }

  public static CouponListFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static CouponListFragmentPresenter newCouponListFragmentPresenter() {
    return new CouponListFragmentPresenter();
  }
}
