/*
 * Dagger factory for FollowPresenter: create returns the single shared, stateless INSTANCE, and
 * get, provideInstance and newFollowPresenter each construct a new presenter with no arguments.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class FollowPresenter_Factory implements Factory<FollowPresenter> {
  private static final FollowPresenter_Factory INSTANCE = new FollowPresenter_Factory();

  @Override
  public FollowPresenter get() {
    return provideInstance();
  }

  public static FollowPresenter provideInstance() {
    return new FollowPresenter();
  }

  public static FollowPresenter_Factory create() {
    return INSTANCE;
  }

  public static FollowPresenter newFollowPresenter() {
    return new FollowPresenter();
  }
}
