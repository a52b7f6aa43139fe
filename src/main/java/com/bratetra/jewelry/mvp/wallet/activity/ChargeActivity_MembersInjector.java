/*
 * Supplies the presenter to a ChargeActivity during dependency injection. injectMembers takes a
 * value from the Provider on each call and passes it to the base activity's presenter injection.
 * Whether that instance is new or shared depends on the provider's binding.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.wallet.presenter.ChargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeActivity_MembersInjector implements MembersInjector<ChargeActivity> {
  private final Provider<ChargePresenter> mPresenterProvider;

  public ChargeActivity_MembersInjector(Provider<ChargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChargeActivity> create(
      Provider<ChargePresenter> mPresenterProvider) {
    return new ChargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
