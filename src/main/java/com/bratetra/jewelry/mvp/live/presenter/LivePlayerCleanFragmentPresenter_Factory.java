/*
 * Supplies LivePlayerCleanFragmentPresenter objects for dependency injection through Dagger's
 * Factory interface. create returns one shared factory, while get, provideInstance and
 * newLivePlayerCleanFragmentPresenter each build a new presenter with the no-argument constructor.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import dagger.internal.Factory;

public final class LivePlayerCleanFragmentPresenter_Factory implements Factory<LivePlayerCleanFragmentPresenter> {
  private static final LivePlayerCleanFragmentPresenter_Factory INSTANCE = new LivePlayerCleanFragmentPresenter_Factory();

  @Override
  public LivePlayerCleanFragmentPresenter get() {
    return provideInstance();
  }

  public static LivePlayerCleanFragmentPresenter provideInstance() {
    return new LivePlayerCleanFragmentPresenter();
  }

  public static LivePlayerCleanFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static LivePlayerCleanFragmentPresenter newLivePlayerCleanFragmentPresenter() {
    return new LivePlayerCleanFragmentPresenter();
  }
}
