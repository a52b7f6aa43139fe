/*
 * Dagger Factory for ParameterFragmentPresenter: its one static INSTANCE, returned by create(),
 * holds no state, and get(), provideInstance() and newParameterFragmentPresenter() each return a
 * new presenter.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class ParameterFragmentPresenter_Factory implements Factory<ParameterFragmentPresenter> {
  private static final ParameterFragmentPresenter_Factory INSTANCE = new ParameterFragmentPresenter_Factory();

  @Override
  public ParameterFragmentPresenter get() {
    return provideInstance();
  }

  public static ParameterFragmentPresenter provideInstance() {
    return new ParameterFragmentPresenter();
  }

  public static ParameterFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static ParameterFragmentPresenter newParameterFragmentPresenter() {
    return new ParameterFragmentPresenter();
  }
}
