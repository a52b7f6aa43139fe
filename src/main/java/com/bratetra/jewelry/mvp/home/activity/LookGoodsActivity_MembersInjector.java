/*
 * Supplies a LookGoodsActivity with its presenter: injectMembers asks the provider for a presenter
 * and stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.LookGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookGoodsActivity_MembersInjector implements MembersInjector<LookGoodsActivity> {
  private final Provider<LookGoodsPresenter> mPresenterProvider;

  public LookGoodsActivity_MembersInjector(Provider<LookGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LookGoodsActivity> create(
      Provider<LookGoodsPresenter> mPresenterProvider) {
    return new LookGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookGoodsActivity instance) {
    // The presenter field lives in BaseActivity, so the assignment goes through the base-class
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
