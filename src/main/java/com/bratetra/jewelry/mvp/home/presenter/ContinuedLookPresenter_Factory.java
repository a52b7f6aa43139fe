/*
 * Supplies ContinuedLookPresenter through Dagger's Factory interface: get, provideInstance and
 * newContinuedLookPresenter each build a fresh presenter, and create returns one shared factory
 * instance.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class ContinuedLookPresenter_Factory implements Factory<ContinuedLookPresenter> {
  private static final ContinuedLookPresenter_Factory INSTANCE = new ContinuedLookPresenter_Factory();

  @Override
  public ContinuedLookPresenter get() {
    return provideInstance();
  }

  public static ContinuedLookPresenter provideInstance() {
    return new ContinuedLookPresenter();
  }

  public static ContinuedLookPresenter_Factory create() {
    return INSTANCE;
  }

  public static ContinuedLookPresenter newContinuedLookPresenter() {
    return new ContinuedLookPresenter();
  }
}
