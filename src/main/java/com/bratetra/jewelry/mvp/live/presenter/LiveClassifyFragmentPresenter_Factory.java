/*
 * Dagger factory for LiveClassifyFragmentPresenter: get and both static creators return a new
 * presenter, so each injection gets its own page counters, rooms list and isRequest flag, while
 * create shares one stateless INSTANCE.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import dagger.internal.Factory;

public final class LiveClassifyFragmentPresenter_Factory implements Factory<LiveClassifyFragmentPresenter> {
  private static final LiveClassifyFragmentPresenter_Factory INSTANCE =
          new LiveClassifyFragmentPresenter_Factory();

  @Override
  public LiveClassifyFragmentPresenter get() {
    return provideInstance();
  }

  public static LiveClassifyFragmentPresenter provideInstance() {
    return new LiveClassifyFragmentPresenter();
  }

  public static LiveClassifyFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static LiveClassifyFragmentPresenter newLiveClassifyFragmentPresenter() {
    return new LiveClassifyFragmentPresenter();
  }
}
