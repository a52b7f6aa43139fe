/*
 * Injects NewRecommendFragment by taking a presenter from the stored provider on each
 * injectMembers call and passing it to BaseFragment's presenter setter.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.NewRecommendFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public  final class NewRecommendFragment_MembersInjector implements MembersInjector<NewRecommendFragment> {
  private final Provider<NewRecommendFragmentPresenter> mPresenterProvider;

  public NewRecommendFragment_MembersInjector(Provider<NewRecommendFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRecommendFragment> create(
      Provider<NewRecommendFragmentPresenter> mPresenterProvider) {
    return new NewRecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRecommendFragment instance) {
    // Sets the mPresenter field that the fragment's methods call through.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
