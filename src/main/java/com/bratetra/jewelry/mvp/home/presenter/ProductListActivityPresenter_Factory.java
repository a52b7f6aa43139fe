/*
 * Dagger Factory for ProductListActivityPresenter. create() hands out a single shared factory
 * instance, while get(), provideInstance() and newProductListActivityPresenter() each return a new
 * presenter, so no instance is reused.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class ProductListActivityPresenter_Factory
    implements Factory<ProductListActivityPresenter> {
  private static final ProductListActivityPresenter_Factory INSTANCE =
      new ProductListActivityPresenter_Factory();

  @Override
  public ProductListActivityPresenter get() {
    return provideInstance();
  }

  public static ProductListActivityPresenter provideInstance() {
    return new ProductListActivityPresenter();
  }

  public static ProductListActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProductListActivityPresenter newProductListActivityPresenter() {
    return new ProductListActivityPresenter();
  }
}
