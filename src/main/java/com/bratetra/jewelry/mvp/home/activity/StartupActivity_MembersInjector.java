/*
 * Sets a StartupActivity's presenter from a Provider, handing the field assignment to the base
 * activity's injector; create and the constructor only store the provider.
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.StartUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  private final Provider<StartUpPresenter> mPresenterProvider;

  public StartupActivity_MembersInjector(Provider<StartUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StartupActivity> create(
      Provider<StartUpPresenter> mPresenterProvider) {
    return new StartupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    // Calls get on every injection, so the provider's scope decides whether each activity receives
    // a fresh presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
