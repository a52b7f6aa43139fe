/*
 * Supplies AllLiveFragmentPresenter through Dagger's Factory interface: get, provideInstance and
 * newAllLiveFragmentPresenter each build a fresh presenter, and create returns one shared factory
 * instance.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class AllLiveFragmentPresenter_Factory implements Factory<AllLiveFragmentPresenter> {
  private static final AllLiveFragmentPresenter_Factory INSTANCE = new AllLiveFragmentPresenter_Factory();

  @Override
  public AllLiveFragmentPresenter get() {
    return provideInstance();
  }

  public static AllLiveFragmentPresenter provideInstance() {
    return new AllLiveFragmentPresenter();
  }

  public static AllLiveFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static AllLiveFragmentPresenter newAllLiveFragmentPresenter() {
    return new AllLiveFragmentPresenter();
  }
}
