/*
 * Dagger factory for SetPasswordPresenter. create returns one shared factory instance, while get,
 * provideInstance and newSetPasswordPresenter each build a new presenter through its no-argument
 * constructor.
 */
package com.bratetra.jewelry.mvp.wallet.presenter;

import dagger.internal.Factory;

public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  private static final SetPasswordPresenter_Factory INSTANCE = new SetPasswordPresenter_Factory();

  @Override
  public SetPasswordPresenter get() {
    return provideInstance();
  }

  public static SetPasswordPresenter provideInstance() {
    return new SetPasswordPresenter();
  }

  public static SetPasswordPresenter_Factory create() {
    return INSTANCE;
  }

  public static SetPasswordPresenter newSetPasswordPresenter() {
    return new SetPasswordPresenter();
  }
}
