/*
 * Supplies BarginJoinPresenter instances to Dagger through one shared factory. Its get() builds a
 * fresh presenter on each call, because the constructor takes no dependencies.
 */
package com.bratetra.jewelry.mvp.bargin.presenter;

import dagger.internal.Factory;

public final class BarginJoinPresenter_Factory implements Factory<BarginJoinPresenter> {
  /**
   * The factory holds no state, so create() always returns this single instance.
   */
  private static final BarginJoinPresenter_Factory INSTANCE = new BarginJoinPresenter_Factory();

  @Override
  public BarginJoinPresenter get() {
    return provideInstance();
  }

  public static BarginJoinPresenter provideInstance() {
    return new BarginJoinPresenter();
  }

  public static BarginJoinPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Same as provideInstance: each call returns a new presenter.
   */
  public static BarginJoinPresenter newBarginJoinPresenter() {
    return new BarginJoinPresenter();
  }
}
