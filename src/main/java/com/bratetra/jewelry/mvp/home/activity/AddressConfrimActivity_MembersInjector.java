/*
 * Supplies AddressConfrimActivity with its presenter. create wraps a Provider, and injectMembers
 * takes one value from it on each call and hands it to the BaseActivity injector, which sets
 * mPresenter. This must happen before initEventAndData uses mPresenter.
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.AddressConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressConfrimActivity_MembersInjector implements MembersInjector<AddressConfrimActivity> {
  private final Provider<AddressConfirmPresenter> mPresenterProvider;

  public AddressConfrimActivity_MembersInjector(Provider<AddressConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressConfrimActivity> create(Provider<AddressConfirmPresenter> mPresenterProvider) {
    return new AddressConfrimActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressConfrimActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
