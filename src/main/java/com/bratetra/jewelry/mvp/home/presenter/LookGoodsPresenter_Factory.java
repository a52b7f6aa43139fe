/*
 * Dagger Factory for LookGoodsPresenter: create() returns one shared static INSTANCE, while get(),
 * provideInstance() and newLookGoodsPresenter() each build a new presenter.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class LookGoodsPresenter_Factory implements Factory<LookGoodsPresenter> {
  private static final LookGoodsPresenter_Factory INSTANCE = new LookGoodsPresenter_Factory();

  @Override
  public LookGoodsPresenter get() {
    return provideInstance();
  }

  public static LookGoodsPresenter provideInstance() {
    return new LookGoodsPresenter();
  }

  public static LookGoodsPresenter_Factory create() {
    return INSTANCE;
  }

  public static LookGoodsPresenter newLookGoodsPresenter() {
    return new LookGoodsPresenter();
  }
}
