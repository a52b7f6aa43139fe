/*
 * Supplies CreateFindActivityPresenter instances to Dagger; because the constructor takes nothing,
 * one stateless shared factory serves every call.
 */
package com.bratetra.jewelry.mvp.find.presenter;

import dagger.internal.Factory;

public final class CreateFindActivityPresenter_Factory implements Factory<CreateFindActivityPresenter> {
  private static final CreateFindActivityPresenter_Factory INSTANCE =
      new CreateFindActivityPresenter_Factory();

  @Override
  public CreateFindActivityPresenter get() {
    // Each call builds a new presenter; none is cached.
    return provideInstance();
  }

  public static CreateFindActivityPresenter provideInstance() {
    return new CreateFindActivityPresenter();
  }

  public static CreateFindActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static CreateFindActivityPresenter newCreateFindActivityPresenter() {
    return new CreateFindActivityPresenter();
  }
}
