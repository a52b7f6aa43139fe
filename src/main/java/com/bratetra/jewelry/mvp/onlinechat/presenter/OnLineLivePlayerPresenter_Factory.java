/*
 * Dagger factory for OnLineLivePlayerPresenter: create returns one shared factory, and get,
 * provideInstance and newOnLineLivePlayerPresenter each build a fresh presenter with its empty
 * constructor.
 */
package com.bratetra.jewelry.mvp.onlinechat.presenter;

import dagger.internal.Factory;

public final class OnLineLivePlayerPresenter_Factory implements Factory<OnLineLivePlayerPresenter> {
  /**
   * One stateless factory instance is enough, because every call builds a new presenter.
   */
  private static final OnLineLivePlayerPresenter_Factory INSTANCE =
      new OnLineLivePlayerPresenter_Factory();

  @Override
  public OnLineLivePlayerPresenter get() {
    return provideInstance();
  }

  public static OnLineLivePlayerPresenter provideInstance() {
    return new OnLineLivePlayerPresenter();
  }

  public static OnLineLivePlayerPresenter_Factory create() {
    return INSTANCE;
  }

  public static OnLineLivePlayerPresenter newOnLineLivePlayerPresenter() {
    return new OnLineLivePlayerPresenter();
  }
}
