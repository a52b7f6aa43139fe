/*
 * Supplies MineInfosActivity with its presenter. injectMembers takes a presenter from the stored
 * Provider and hands it to BaseActivity's injector, which sets mPresenter. This happens when
 * initInject calls getActivityComponent().inject(this), and initEventAndData and the click
 * handlers rely on the field being set.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.MineInfosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineInfosActivity_MembersInjector implements MembersInjector<MineInfosActivity> {
  private final Provider<MineInfosPresenter> mPresenterProvider;

  public MineInfosActivity_MembersInjector(Provider<MineInfosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineInfosActivity> create(
      Provider<MineInfosPresenter> mPresenterProvider) {
    return new MineInfosActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineInfosActivity instance) {
    // A value is taken from the provider on each call. Whether that value is a fresh presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
