/*
 * Gives a ProductDetailActivity its presenter. The constructor or create keeps a Provider, and
 * injectMembers passes one ProductDetailPresenter from it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter field.
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.ProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  private final Provider<ProductDetailPresenter> mPresenterProvider;

  public ProductDetailActivity_MembersInjector(Provider<ProductDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductDetailActivity> create(Provider<ProductDetailPresenter> mPresenterProvider) {
    return new ProductDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // The provider is asked again on every call, so whether two activities share a presenter
    // depends only on how that provider was bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
