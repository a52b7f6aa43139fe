/*
 * Supplies ChooseCouponPresenter instances for injection: create() returns the one shared factory,
 * whose get() builds a new presenter each time, and the static methods build one without it.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class ChooseCouponPresenter_Factory implements Factory<ChooseCouponPresenter> {

  private static final ChooseCouponPresenter_Factory INSTANCE = new ChooseCouponPresenter_Factory();

  @Override
  public ChooseCouponPresenter get() {
    return provideInstance();
  }

  public static ChooseCouponPresenter provideInstance() {
    return new ChooseCouponPresenter();
  }

  public static ChooseCouponPresenter_Factory create() {
    return INSTANCE;
  }

  public static ChooseCouponPresenter newChooseCouponPresenter() {
    return new ChooseCouponPresenter();
  }
}
