/*
 * Dagger members injector for AddressManagerActivity. injectMembers takes a presenter from the
 * provider and stores it in the activity through BaseActivity's injector, so mPresenter is set
 * before the activity uses it.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.AddressManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressManagerActivity_MembersInjector implements MembersInjector<AddressManagerActivity> {
  private final Provider<AddressManagerPresenter> mPresenterProvider;

  public AddressManagerActivity_MembersInjector(Provider<AddressManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressManagerActivity> create(
      Provider<AddressManagerPresenter> mPresenterProvider) {
    return new AddressManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressManagerActivity instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
