/*
 * Supplies CustomerServiceFragmentPresenter to the injector. create returns one shared factory
 * instance, while get, provideInstance and the new-method each build a fresh presenter, so
 * presenters are never reused.
 */
package com.bratetra.jewelry.mvp.message.presenter;

import dagger.internal.Factory;

public final class CustomerServiceFragmentPresenter_Factory implements Factory<CustomerServiceFragmentPresenter> {
  private static final CustomerServiceFragmentPresenter_Factory INSTANCE = new CustomerServiceFragmentPresenter_Factory();

  @Override
  public CustomerServiceFragmentPresenter get() {
    return provideInstance();
  }

  public static CustomerServiceFragmentPresenter provideInstance() {
    return new CustomerServiceFragmentPresenter();
  }

  public static CustomerServiceFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static CustomerServiceFragmentPresenter newCustomerServiceFragmentPresenter() {
    return new CustomerServiceFragmentPresenter();
  }
}
