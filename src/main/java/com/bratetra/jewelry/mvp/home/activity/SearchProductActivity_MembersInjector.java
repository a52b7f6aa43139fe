/*
 * Supplies SearchProductActivity's presenter: create wraps a Provider, and each injectMembers call
 * takes one presenter from it and stores it on the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.SearchProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProductActivity_MembersInjector implements MembersInjector<SearchProductActivity> {
  private final Provider<SearchProductPresenter> mPresenterProvider;

  public SearchProductActivity_MembersInjector(Provider<SearchProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchProductActivity> create(
      Provider<SearchProductPresenter> mPresenterProvider) {
    return new SearchProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchProductActivity instance) {
    // A fresh get() on every injection; whether that means a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
