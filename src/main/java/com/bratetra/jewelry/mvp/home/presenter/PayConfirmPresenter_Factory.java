/*
 * Dagger Factory for PayConfirmPresenter: create() hands out the one static factory INSTANCE, and
 * every get(), provideInstance() or newPayConfirmPresenter() call constructs a separate presenter.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class PayConfirmPresenter_Factory implements Factory<PayConfirmPresenter> {
  private static final PayConfirmPresenter_Factory INSTANCE = new PayConfirmPresenter_Factory();

  @Override
  public PayConfirmPresenter get() {
    return provideInstance();
  }

  public static PayConfirmPresenter provideInstance() {
    return new PayConfirmPresenter();
  }

  public static PayConfirmPresenter_Factory create() {
    return INSTANCE;
  }

  public static PayConfirmPresenter newPayConfirmPresenter() {
    return new PayConfirmPresenter();
  }
}
