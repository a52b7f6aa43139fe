/*
 * Supplies LivePlayerHomeFragmentPresenter objects for dependency injection through Dagger's
 * Factory interface. create returns one shared factory, while get, provideInstance and
 * newLivePlayerHomeFragmentPresenter each build a new presenter with the no-argument constructor.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import dagger.internal.Factory;

public final class LivePlayerHomeFragmentPresenter_Factory implements Factory<LivePlayerHomeFragmentPresenter> {
  private static final LivePlayerHomeFragmentPresenter_Factory INSTANCE = new LivePlayerHomeFragmentPresenter_Factory();

  @Override
  public LivePlayerHomeFragmentPresenter get() {
    return provideInstance();
  }

  public static LivePlayerHomeFragmentPresenter provideInstance() {
    return new LivePlayerHomeFragmentPresenter();
  }

  public static LivePlayerHomeFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static LivePlayerHomeFragmentPresenter newLivePlayerHomeFragmentPresenter() {
    return new LivePlayerHomeFragmentPresenter();
  }
}
