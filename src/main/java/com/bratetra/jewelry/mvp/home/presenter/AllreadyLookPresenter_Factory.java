/*
 * Supplies AllreadyLookPresenter through Dagger's Factory interface: get, provideInstance and
 * newAllreadyLookPresenter each build a fresh presenter, and create returns one shared factory
 * instance.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class AllreadyLookPresenter_Factory implements Factory<AllreadyLookPresenter> {
  private static final AllreadyLookPresenter_Factory INSTANCE = new AllreadyLookPresenter_Factory();

  @Override
  public AllreadyLookPresenter get() {
    return provideInstance();
  }

  public static AllreadyLookPresenter provideInstance() {
    return new AllreadyLookPresenter();
  }

  public static AllreadyLookPresenter_Factory create() {
    return INSTANCE;
  }

  public static AllreadyLookPresenter newAllreadyLookPresenter() {
    return new AllreadyLookPresenter();
  }
}
