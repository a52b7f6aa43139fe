/*
 * Supplies the fragment's presenter: injectMembers takes an instance from the provider on each
 * call and stores it in the fragment through the base-fragment injector, while create only wraps
 * the given provider.
 */
package com.bratetra.jewelry.mvp.newproduct.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.newproduct.presenter.NewProductsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewProductsFragment_MembersInjector implements MembersInjector<NewProductsFragment> {
  private final Provider<NewProductsFragmentPresenter> mPresenterProvider;

  public NewProductsFragment_MembersInjector(Provider<NewProductsFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewProductsFragment> create(Provider<NewProductsFragmentPresenter> mPresenterProvider) {
    return new NewProductsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewProductsFragment instance) {
    // Provider.get runs on each injection, so the provider's scoping decides whether fragments
    // share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
