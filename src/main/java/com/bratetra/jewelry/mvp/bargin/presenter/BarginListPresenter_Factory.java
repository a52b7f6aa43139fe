package com.bratetra.jewelry.mvp.bargin.presenter;

import dagger.internal.Factory;

/**
 * Supplies BarginListPresenter instances to Dagger through one shared factory. Its get() returns a
 * new presenter on each call.
 */
public final class BarginListPresenter_Factory implements Factory<BarginListPresenter> {
  /**
   * Holds no state, so create() always returns this one instance.
   */
  private static final BarginListPresenter_Factory INSTANCE = new BarginListPresenter_Factory();

  @Override
  public BarginListPresenter get() {
    return provideInstance();
  }

  public static BarginListPresenter provideInstance() {
    return new BarginListPresenter();
  }

  public static BarginListPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Same as provideInstance: each call returns a new presenter.
   */
  public static BarginListPresenter newBarginListPresenter() {
    return new BarginListPresenter();
  }
}
