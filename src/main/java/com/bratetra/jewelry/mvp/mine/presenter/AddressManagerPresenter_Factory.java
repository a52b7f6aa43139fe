/*
 * Builds AddressManagerPresenter instances. The presenter takes no constructor arguments, so
 * create returns one shared factory, and each get returns a new presenter with empty area lists.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class AddressManagerPresenter_Factory implements Factory<AddressManagerPresenter> {
  private static final AddressManagerPresenter_Factory INSTANCE = new AddressManagerPresenter_Factory();

  @Override
  public AddressManagerPresenter get() {
    return provideInstance();
  }

  public static AddressManagerPresenter provideInstance() {
    return new AddressManagerPresenter();
  }

  public static AddressManagerPresenter_Factory create() {
    return INSTANCE;
  }

  public static AddressManagerPresenter newAddressManagerPresenter() {
    return new AddressManagerPresenter();
  }
}
