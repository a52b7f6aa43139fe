/*
 * Builds TurntablePresenter instances for injection. create returns one shared, stateless factory.
 * get, provideInstance and newTurntablePresenter each construct a new presenter through the
 * no-argument constructor, so no presenter is shared.
 */
package com.bratetra.jewelry.mvp.turntable.presenter;

import dagger.internal.Factory;

public final class TurntablePresenter_Factory implements Factory<TurntablePresenter> {
  /**
   * The factory holds no state, so one static instance serves every create caller.
   */
  private static final TurntablePresenter_Factory INSTANCE = new TurntablePresenter_Factory();

  @Override
  public TurntablePresenter get() {
    return provideInstance();
  }

  public static TurntablePresenter provideInstance() {
    return new TurntablePresenter();
  }

  public static TurntablePresenter_Factory create() {
    return INSTANCE;
  }

  public static TurntablePresenter newTurntablePresenter() {
    return new TurntablePresenter();
  }
}
