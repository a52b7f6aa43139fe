/*
 * Injects the activity's presenter: injectMembers takes one presenter from the provider and sets
 * it on the activity through BaseActivity's injector. create() builds an injector around a given
 * provider, and each injectMembers call asks that provider for a presenter.
 */
package com.bratetra.jewelry.mvp.bargin.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.bargin.presenter.BarginInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarginInfoActivity_MembersInjector implements MembersInjector<BarginInfoActivity> {
  private final Provider<BarginInfoPresenter> mPresenterProvider;

  public BarginInfoActivity_MembersInjector(Provider<BarginInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BarginInfoActivity> create(
      Provider<BarginInfoPresenter> mPresenterProvider) {
    return new BarginInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BarginInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
