/*
 * Supplies a RecommendProductListFragment's presenter. Each injectMembers call gets one presenter
 * from the provider and stores it through BaseFragment_MembersInjector.injectMPresenter. The
 * fragment must be injected this way before its presenter is used, since every list and ad request
 * goes through it.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.RecommendProductListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendProductListFragment_MembersInjector implements MembersInjector<RecommendProductListFragment> {
  private final Provider<RecommendProductListFragmentPresenter> mPresenterProvider;

  public RecommendProductListFragment_MembersInjector(
      Provider<RecommendProductListFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecommendProductListFragment> create(
      Provider<RecommendProductListFragmentPresenter> mPresenterProvider) {
    return new RecommendProductListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendProductListFragment instance) {
    // A new or a shared presenter may come back here, depending on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
