/*
 * Gives a ProductListActivity its presenter. The constructor or create keeps a Provider, and each
 * injectMembers call passes one ProductListActivityPresenter from it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter field used by
 * the refresh and load-more listeners.
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.ProductListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
  private final Provider<ProductListActivityPresenter> mPresenterProvider;

  public ProductListActivity_MembersInjector(Provider<ProductListActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductListActivity> create(Provider<ProductListActivityPresenter> mPresenterProvider) {
    return new ProductListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
