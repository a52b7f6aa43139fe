/*
 * Dagger Factory for MineFragmentPresenter: get, provideInstance and newMineFragmentPresenter each
 * build a new presenter with the no-argument constructor, while create always returns the one
 * shared, stateless factory instance.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class MineFragmentPresenter_Factory implements Factory<MineFragmentPresenter> {
  private static final MineFragmentPresenter_Factory INSTANCE = new MineFragmentPresenter_Factory();

  @Override
  public MineFragmentPresenter get() {
    return provideInstance();
  }

  public static MineFragmentPresenter provideInstance() {
    return new MineFragmentPresenter();
  }

  public static MineFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static MineFragmentPresenter newMineFragmentPresenter() {
    return new MineFragmentPresenter();
  }
}
