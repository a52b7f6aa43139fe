/*
 * Dagger Factory for ProductListFragmentPresenter. The static INSTANCE is returned by create(),
 * and every call to get(), provideInstance() or newProductListFragmentPresenter() constructs a
 * separate presenter.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class ProductListFragmentPresenter_Factory
    implements Factory<ProductListFragmentPresenter> {
  private static final ProductListFragmentPresenter_Factory INSTANCE =
      new ProductListFragmentPresenter_Factory();

  @Override
  public ProductListFragmentPresenter get() {
    return provideInstance();
  }

  public static ProductListFragmentPresenter provideInstance() {
    return new ProductListFragmentPresenter();
  }

  public static ProductListFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProductListFragmentPresenter newProductListFragmentPresenter() {
    return new ProductListFragmentPresenter();
  }
}
