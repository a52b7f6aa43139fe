/*
 * Supplies AddressConfirmPresenter through Dagger's Factory interface: get, provideInstance and
 * newAddressConfirmPresenter each build a fresh presenter, and create returns one shared factory
 * instance.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class AddressConfirmPresenter_Factory implements Factory<AddressConfirmPresenter> {
  private static final AddressConfirmPresenter_Factory INSTANCE = new AddressConfirmPresenter_Factory();

  @Override
  public AddressConfirmPresenter get() {
    return provideInstance();
  }

  public static AddressConfirmPresenter provideInstance() {
    return new AddressConfirmPresenter();
  }

  public static AddressConfirmPresenter_Factory create() {
    return INSTANCE;
  }

  public static AddressConfirmPresenter newAddressConfirmPresenter() {
    return new AddressConfirmPresenter();
  }
}
