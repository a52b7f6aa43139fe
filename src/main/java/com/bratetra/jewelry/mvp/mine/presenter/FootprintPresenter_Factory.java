/*
 * Dagger factory for FootprintPresenter: create returns the single shared INSTANCE, which holds no
 * state, while get, provideInstance and newFootprintPresenter each return a newly built presenter.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class FootprintPresenter_Factory implements Factory<FootprintPresenter> {
  private static final FootprintPresenter_Factory INSTANCE = new FootprintPresenter_Factory();

  @Override
  public FootprintPresenter get() {
    return provideInstance();
  }

  public static FootprintPresenter provideInstance() {
    return new FootprintPresenter();
  }

  public static FootprintPresenter_Factory create() {
    return INSTANCE;
  }

  public static FootprintPresenter newFootprintPresenter() {
    return new FootprintPresenter();
  }
}
