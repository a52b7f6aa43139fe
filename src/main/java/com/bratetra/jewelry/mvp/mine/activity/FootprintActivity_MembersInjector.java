/*
 * Gives a FootprintActivity its presenter. injectMembers takes one presenter from the stored
 * Provider per call and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's presenter field.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.FootprintPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FootprintActivity_MembersInjector implements MembersInjector<FootprintActivity> {
  private final Provider<FootprintPresenter> mPresenterProvider;

  public FootprintActivity_MembersInjector(Provider<FootprintPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FootprintActivity> create(Provider<FootprintPresenter> mPresenterProvider) {
    return new FootprintActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FootprintActivity instance) {
    // Because get() is called on each injection, whether one presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
