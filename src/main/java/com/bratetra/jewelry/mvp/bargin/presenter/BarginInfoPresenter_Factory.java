/*
 * Supplies BarginInfoPresenter instances to Dagger through one shared factory. Its get() builds a
 * fresh presenter on each call, because the constructor takes no dependencies.
 */
package com.bratetra.jewelry.mvp.bargin.presenter;

import dagger.internal.Factory;

public final class BarginInfoPresenter_Factory implements Factory<BarginInfoPresenter> {
  /**
   * One factory instance is enough because it holds no state. create() always returns it.
   */
  private static final BarginInfoPresenter_Factory INSTANCE = new BarginInfoPresenter_Factory();

  @Override
  public BarginInfoPresenter get() {
    return provideInstance();
  }

  public static BarginInfoPresenter provideInstance() {
    return new BarginInfoPresenter();
  }

  public static BarginInfoPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Same as provideInstance: each call returns a new presenter.
   */
  public static BarginInfoPresenter newBarginInfoPresenter() {
    return new BarginInfoPresenter();
  }
}
