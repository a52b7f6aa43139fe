/*
 * Dagger Factory for MineInfosPresenter: get, provideInstance and newMineInfosPresenter each
 * return a fresh presenter, and create always hands back the single shared factory instance.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class MineInfosPresenter_Factory implements Factory<MineInfosPresenter> {
  private static final MineInfosPresenter_Factory INSTANCE = new MineInfosPresenter_Factory();

  @Override
  public MineInfosPresenter get() {
    return provideInstance();
  }

  public static MineInfosPresenter provideInstance() {
    return new MineInfosPresenter();
  }

  public static MineInfosPresenter_Factory create() {
    return INSTANCE;
  }

  public static MineInfosPresenter newMineInfosPresenter() {
    return new MineInfosPresenter();
  }
}
