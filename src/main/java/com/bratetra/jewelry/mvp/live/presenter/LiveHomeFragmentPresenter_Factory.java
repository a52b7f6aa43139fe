/*
 * Dagger factory that builds LiveHomeFragmentPresenter through its no-argument constructor; create
 * returns one shared factory, and each get or static builder call makes a new presenter.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import dagger.internal.Factory;

public final class LiveHomeFragmentPresenter_Factory implements Factory<LiveHomeFragmentPresenter> {
  private static final LiveHomeFragmentPresenter_Factory INSTANCE =
      new LiveHomeFragmentPresenter_Factory();

  @Override
  public LiveHomeFragmentPresenter get() {
    return provideInstance();
  }

  public static LiveHomeFragmentPresenter provideInstance() {
    return new LiveHomeFragmentPresenter();
  }

  public static LiveHomeFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static LiveHomeFragmentPresenter newLiveHomeFragmentPresenter() {
    return new LiveHomeFragmentPresenter();
  }
}
