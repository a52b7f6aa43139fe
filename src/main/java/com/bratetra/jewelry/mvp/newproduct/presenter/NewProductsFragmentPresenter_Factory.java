/*
 * Creates presenters for injection; the factory holds no state, so create returns one shared
 * INSTANCE, while get, provideInstance and newNewProductsFragmentPresenter each build a new
 * presenter on every call.
 */
package com.bratetra.jewelry.mvp.newproduct.presenter;

import dagger.internal.Factory;

public final class NewProductsFragmentPresenter_Factory implements Factory<NewProductsFragmentPresenter> {
  private static final NewProductsFragmentPresenter_Factory INSTANCE = new NewProductsFragmentPresenter_Factory();

  @Override
  public NewProductsFragmentPresenter get() {
    return provideInstance();
  }

  public static NewProductsFragmentPresenter provideInstance() {
    return new NewProductsFragmentPresenter();
  }

  public static NewProductsFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static NewProductsFragmentPresenter newNewProductsFragmentPresenter() {
    return new NewProductsFragmentPresenter();
  }
}
