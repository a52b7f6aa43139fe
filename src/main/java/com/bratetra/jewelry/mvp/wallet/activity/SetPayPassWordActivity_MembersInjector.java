/*
 * Gives SetPayPassWordActivity its presenter through Dagger. The injector keeps a
 * Provider<SetPasswordPresenter>, and injectMembers takes one instance from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the mPresenter field the activity's
 * click handlers call.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.wallet.presenter.SetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPayPassWordActivity_MembersInjector implements MembersInjector<SetPayPassWordActivity> {
  private final Provider<SetPasswordPresenter> mPresenterProvider;

  public SetPayPassWordActivity_MembersInjector(Provider<SetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetPayPassWordActivity> create(
      Provider<SetPasswordPresenter> mPresenterProvider) {
    return new SetPayPassWordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPayPassWordActivity instance) {
    // get() is called on each injection; whether that returns a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
