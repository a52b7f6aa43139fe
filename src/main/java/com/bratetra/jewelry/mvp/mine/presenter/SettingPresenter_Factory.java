/*
 * Creates SettingPresenter instances for Dagger through its Factory interface. The one stateless
 * INSTANCE comes from create(), and get(), provideInstance() and newSettingPresenter() each return
 * a new presenter.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {

  private static final SettingPresenter_Factory INSTANCE = new SettingPresenter_Factory();

  @Override
  public SettingPresenter get() {
    return provideInstance();
  }

  public static SettingPresenter provideInstance() {
    return new SettingPresenter();
  }

  public static SettingPresenter_Factory create() {
    return INSTANCE;
  }

  public static SettingPresenter newSettingPresenter() {
    return new SettingPresenter();
  }
}
