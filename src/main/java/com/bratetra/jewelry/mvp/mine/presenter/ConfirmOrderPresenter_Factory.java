/*
 * Supplies ConfirmOrderPresenter instances for injection: create() returns the one shared factory,
 * whose get() builds a new presenter each call, and the static methods build one without it.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {

  private static final ConfirmOrderPresenter_Factory INSTANCE = new ConfirmOrderPresenter_Factory();

  @Override
  public ConfirmOrderPresenter get() {
    return provideInstance();
  }

  public static ConfirmOrderPresenter provideInstance() {
    return new ConfirmOrderPresenter();
  }

  public static ConfirmOrderPresenter_Factory create() {
    return INSTANCE;
  }

  public static ConfirmOrderPresenter newConfirmOrderPresenter() {
    return new ConfirmOrderPresenter();
  }
}
