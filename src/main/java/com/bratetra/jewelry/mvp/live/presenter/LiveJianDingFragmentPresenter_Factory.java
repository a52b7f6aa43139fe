/*
 * Supplies LiveJianDingFragmentPresenter objects for dependency injection through Dagger's Factory
 * interface. create returns one shared factory, while get, provideInstance and
 * newLiveJianDingFragmentPresenter each build a new presenter with the no-argument constructor.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import dagger.internal.Factory;

public final class LiveJianDingFragmentPresenter_Factory implements Factory<LiveJianDingFragmentPresenter> {
  private static final LiveJianDingFragmentPresenter_Factory INSTANCE = new LiveJianDingFragmentPresenter_Factory();

  @Override
  public LiveJianDingFragmentPresenter get() {
    return provideInstance();
  }

  public static LiveJianDingFragmentPresenter provideInstance() {
    return new LiveJianDingFragmentPresenter();
  }

  public static LiveJianDingFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static LiveJianDingFragmentPresenter newLiveJianDingFragmentPresenter() {
    return new LiveJianDingFragmentPresenter();
  }
}
