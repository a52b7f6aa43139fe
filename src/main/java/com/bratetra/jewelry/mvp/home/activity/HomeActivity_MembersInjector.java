/*
 * Fills the presenter field of a HomeActivity. It takes a HomePresenter from the provider given to
 * the constructor or to create, and passes it to BaseActivity_MembersInjector.injectMPresenter on
 * each injectMembers call.
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
