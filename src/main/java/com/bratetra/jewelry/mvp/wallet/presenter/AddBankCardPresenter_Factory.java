/*
 * Dagger factory for AddBankCardPresenter: create returns one shared factory, and get and both
 * static builders construct a new presenter on each call, because the presenter takes no
 * dependencies.
 */
package com.bratetra.jewelry.mvp.wallet.presenter;

import dagger.internal.Factory;

public final class AddBankCardPresenter_Factory implements Factory<AddBankCardPresenter>{
  /**
   * One instance is enough because the factory holds no state.
   */
  private static final AddBankCardPresenter_Factory INSTANCE = new AddBankCardPresenter_Factory();

  @Override
  public AddBankCardPresenter get() {
    return provideInstance();
  }

  public static AddBankCardPresenter provideInstance() {
    return new AddBankCardPresenter();
  }

  public static AddBankCardPresenter_Factory create() {
    return INSTANCE;
  }

  public static AddBankCardPresenter newAddBankCardPresenter() {
    return new AddBankCardPresenter();
  }
}
