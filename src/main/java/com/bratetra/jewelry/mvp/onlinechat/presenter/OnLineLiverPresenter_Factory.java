/*
 * Dagger factory for OnLineLiverPresenter: create hands out one shared factory, and get,
 * provideInstance and newOnLineLiverPresenter each return a new presenter built with its
 * no-argument constructor.
 */
package com.bratetra.jewelry.mvp.onlinechat.presenter;

import dagger.internal.Factory;

public final class OnLineLiverPresenter_Factory implements Factory<OnLineLiverPresenter> {
  private static final OnLineLiverPresenter_Factory INSTANCE = new OnLineLiverPresenter_Factory();

  @Override
  public OnLineLiverPresenter get() {
    return provideInstance();
  }

  public static OnLineLiverPresenter provideInstance() {
    return new OnLineLiverPresenter();
  }

  public static OnLineLiverPresenter_Factory create() {
    return INSTANCE;
  }

  public static OnLineLiverPresenter newOnLineLiverPresenter() {
    return new OnLineLiverPresenter();
  }
}
