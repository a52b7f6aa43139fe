package com.bratetra.jewelry.mvp.home.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.HomeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLiveHomeFragment_MembersInjector
    implements MembersInjector<NewLiveHomeFragment> {
  private final Provider<HomeFragmentPresenter> mPresenterProvider;

  public NewLiveHomeFragment_MembersInjector(Provider<HomeFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewLiveHomeFragment> create(
      Provider<HomeFragmentPresenter> mPresenterProvider) {
    return new NewLiveHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewLiveHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
