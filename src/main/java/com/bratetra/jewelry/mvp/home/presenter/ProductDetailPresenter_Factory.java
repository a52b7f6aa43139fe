/*
 * Dagger Factory for ProductDetailPresenter. create() returns one shared stateless factory, while
 * get(), provideInstance() and newProductDetailPresenter() each build a new presenter through the
 * empty @Inject constructor.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  private static final ProductDetailPresenter_Factory INSTANCE = new ProductDetailPresenter_Factory();

  @Override
  public ProductDetailPresenter get() {
    return provideInstance();
  }

  public static ProductDetailPresenter provideInstance() {
    return new ProductDetailPresenter();
  }

  public static ProductDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProductDetailPresenter newProductDetailPresenter() {
    return new ProductDetailPresenter();
  }
}
