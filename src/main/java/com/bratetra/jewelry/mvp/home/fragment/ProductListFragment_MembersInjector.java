/*
 * Supplies the presenter to a ProductListFragment: injectMembers asks the provider for a presenter
 * on each call and passes it to the base-fragment injector, which sets mPresenter.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.ProductListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListFragment_MembersInjector
    implements MembersInjector<ProductListFragment> {
  private final Provider<ProductListFragmentPresenter> mPresenterProvider;

  public ProductListFragment_MembersInjector(
      Provider<ProductListFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductListFragment> create(
      Provider<ProductListFragmentPresenter> mPresenterProvider) {
    return new ProductListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    // Only the inherited presenter is injected, and it must be in place before initEventAndData
    // uses mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
