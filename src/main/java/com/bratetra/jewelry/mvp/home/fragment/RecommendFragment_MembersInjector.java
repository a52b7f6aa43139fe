/*
 * Supplies a RecommendFragment's presenter. injectMembers takes one presenter from the provider on
 * each call and stores it through BaseFragment_MembersInjector.injectMPresenter, which sets the
 * field the fragment uses as mPresenter.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.RecommendFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<RecommendFragmentPresenter> mPresenterProvider;

  public RecommendFragment_MembersInjector(Provider<RecommendFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecommendFragment> create(
      Provider<RecommendFragmentPresenter> mPresenterProvider) {
    return new RecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    // Whether get returns a new or a shared presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
