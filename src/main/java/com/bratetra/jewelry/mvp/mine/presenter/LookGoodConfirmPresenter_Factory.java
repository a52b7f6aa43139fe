/*
 * Dagger factory for LookGoodConfirmPresenter, which needs no dependencies: create() hands out the
 * single static INSTANCE, and get(), provideInstance() and newLookGoodConfirmPresenter() each
 * construct a new presenter on every call.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class LookGoodConfirmPresenter_Factory implements Factory<LookGoodConfirmPresenter> {
  private static final LookGoodConfirmPresenter_Factory INSTANCE =
      new LookGoodConfirmPresenter_Factory();

  @Override
  public LookGoodConfirmPresenter get() {
    return provideInstance();
  }

  public static LookGoodConfirmPresenter provideInstance() {
    return new LookGoodConfirmPresenter();
  }

  public static LookGoodConfirmPresenter_Factory create() {
    return INSTANCE;
  }

  public static LookGoodConfirmPresenter newLookGoodConfirmPresenter() {
    return new LookGoodConfirmPresenter();
  }
}
