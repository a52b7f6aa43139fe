/*
 * Supplies BusinessPresenter instances for injection: the shared INSTANCE from create() builds a
 * new presenter on each get(), and the static methods build one directly.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class BusinessPresenter_Factory implements Factory<BusinessPresenter> {

  private static final BusinessPresenter_Factory INSTANCE = new BusinessPresenter_Factory();

  @Override
  public BusinessPresenter get() {
    return provideInstance();
  }

  public static BusinessPresenter provideInstance() {
    return new BusinessPresenter();
  }

  public static BusinessPresenter_Factory create() {
    return INSTANCE;
  }

  public static BusinessPresenter newBusinessPresenter() {
    return new BusinessPresenter();
  }
}
