/*
 * Fills LookConfirmOrderActivity's presenter: injectMembers takes a fresh instance from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which initInject
 * triggers before the presenter is first used.
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.LookGoodConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookConfirmOrderActivity_MembersInjector implements MembersInjector<LookConfirmOrderActivity> {
  /**
   * Each get call may create or reuse a presenter, depending on the provider's binding.
   */
  private final Provider<LookGoodConfirmPresenter> mPresenterProvider;

  public LookConfirmOrderActivity_MembersInjector(
      Provider<LookGoodConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LookConfirmOrderActivity> create(
      Provider<LookGoodConfirmPresenter> mPresenterProvider) {
    return new LookConfirmOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookConfirmOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
